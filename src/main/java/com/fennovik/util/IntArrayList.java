/*
 * A growable list of primitive ints backed by an array whose first count slots are the elements,
 * in the order they were added. Adding grows the array through ensureCapacity when it is full.
 * Lookups and copies never read past count.
 */
package com.fennovik.util;

public class IntArrayList {
	private int elements[] = null;
	private int count = 0;
	
	
	public IntArrayList() {
		count = 0;
		elements = new int[10];
	}
	
	public IntArrayList(int el[]) {
		count = el.length;
		elements = new int[el.length];
		System.arraycopy(el, 0, elements, 0, el.length);
	}
	
	public void addElement(int elem) {
		ensureCapacity(count + 1);
		elements[count] = elem;
		count++;
	}
	
	protected void ensureCapacity(int newCap) {
		if(newCap <= elements.length) {
			return;
		}
		
		// Doubling keeps appends cheap: 10 full slots plus one add gives max(20, 11) = 20. An
		// empty source array leaves 0 slots, and doubling 0 would stay 0, so newCap = 1 wins.
		int newelem[] = new int[Math.max(elements.length * 2, newCap)];
		System.arraycopy(elements, 0, newelem, 0, elements.length);
		elements = newelem;
	}
	
	public boolean contains(int elem) {
		for(int i=0; i<count; i++) {
			if(elem == elements[i])
				return true;
		}
		return false;
	}

	public int[] toArray() {
		// Each call returns a fresh array sized to count, so callers can change it without
		// touching the list.
		if(count == 0) {
			return (new int[0]);
		} else {
			int outarr[] = new int[count];
			System.arraycopy(elements, 0, outarr, 0, count);
			return outarr;
		}
	}
	
	public boolean isEmpty() {
		if(count == 0)
			return true;
		return false;
	}

	public void removeAllElements() {
		count = 0;
		elements = new int[10];
	}
	
	public int size() {
		return count;
	}
	
	public int elementAt(int idx) {
		if(idx < count && idx >= 0)
			return elements[idx];
		throw new ArrayIndexOutOfBoundsException();
	}
	
	public void addAll(IntArrayList vec) {
		for(int i=0; i<vec.count; i++) {
			this.addElement(vec.elements[i]);
		}
	}
	
}
