/*
 * A growable list of primitive doubles kept in a backing array, where only the first count slots
 * are live and stay in insertion order. Every add goes through ensureCapacity. Reads, contains and
 * toArray look only at those live slots, so stale values past count never leak out.
 */
package com.fennovik.util;

public class DoubleArrayList {
	private double elements[] = null;
	private int count = 0;
	
	
	public DoubleArrayList() {
		count = 0;
		elements = new double[10];
	}
	
	public DoubleArrayList(double el[]) {
		count = el.length;
		elements = new double[el.length];
		System.arraycopy(el, 0, elements, 0, el.length);
	}
	
	public void addElement(double elem) {
		ensureCapacity(count + 1);
		elements[count] = elem;
		count++;
	}
	
	protected void ensureCapacity(int newCap) {
		if(newCap <= elements.length) {
			return;
		}
		
		// Grows to double the length or the needed size, whichever is larger. With 10 slots full,
		// the eleventh add asks for 11 and gets 20 slots. A list built from an empty array has 0
		// slots, so its first add gets max(0, 1) = 1.
		double newelem[] = new double[Math.max(elements.length * 2, newCap)];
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

	public double[] toArray() {
		if(count == 0) {
			return (new double[0]);
		} else {
			double outarr[] = new double[count];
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
		elements = new double[10];
	}
	
	public int size() {
		return count;
	}
	
	public double elementAt(int idx) {
		if(idx < count && idx >= 0)
			return elements[idx];
		// Slots from count upward may exist in the array but hold no element, so they are rejected
		// too.
		throw new ArrayIndexOutOfBoundsException();
	}
	
	public void addAll(DoubleArrayList vec) {
		for(int i=0; i<vec.count; i++) {
			this.addElement(vec.elements[i]);
		}
	}
	
}
