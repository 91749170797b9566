/*
 * Does for a Polyline2D.Float what PolylineDoubleIterator does for the double version. It emits
 * the own points first, each mapped by the polyline's TransformExt and then by the caller's
 * AffineTransform. It then emits each child's path through an iterator given the caller's
 * transform. Both currentSegment overloads update done and doneRelateds, so callers must call
 * currentSegment before next at every step for isDone to become true.
 */
package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.NoSuchElementException;

public class PolylineFloatIterator implements PathIterator {

	
	protected Polyline2D.Float poly;
	protected AffineTransform transform;
	protected TransformExt relTransform;

	protected PathIterator currPath;

	protected int index; 
	protected int idxRelateds; 
	protected boolean done; 
	protected boolean doneRelateds; 
	
	public PolylineFloatIterator(Polyline2D.Float pl, AffineTransform at, TransformExt te) {
		this.currPath = null;
		this.index = 0;
		this.idxRelateds = 0;
		this.done = false;
		this.doneRelateds = false;
		this.poly = pl;
		this.transform = at;
		this.relTransform = te;
	}

	
	/**
	 * While a child is active its winding rule is reported; otherwise non-zero.
	 */
	public int getWindingRule() {
		if (this.currPath != null) return this.currPath.getWindingRule();
		return PathIterator.WIND_NON_ZERO;
	}

	
	public boolean isDone() {
		if (this.index >= this.poly.npoints) {
			if (this.doneRelateds) return true;
		}
		return false;
	}

	
	public void next() {
		if (this.currPath != null) {
			this.currPath.next();
		} else {
			this.index++;
		}
	}

	
	public int currentSegment(float[] coords) {
		if (this.isDone()) throw new NoSuchElementException("polyline iterator out of bounds");
		if (this.done) {
			if (!this.doneRelateds) return currentSegmentRelateds(coords);
			else throw new NoSuchElementException("polyline iterator out of bounds");
		}
		if (this.index >= this.poly.npoints) {
			this.done = true;
			return SEG_MOVETO;
		}
		// Float coordinates go straight into the float array; the double overload below widens
		// them.
		coords[0] = this.poly.xpoints[this.index];
		coords[1] = this.poly.ypoints[this.index];
		if (this.relTransform != null) this.relTransform.transform(coords, 0, coords, 0, 1);
		if (this.transform != null) this.transform.transform(coords, 0, coords, 0, 1);
		return (index == 0 ? SEG_MOVETO : SEG_LINETO);
	}

	
	public int currentSegment(double[] coords) {
		if (this.isDone()) throw new NoSuchElementException("polyline iterator out of bounds");
		if (this.done) {
			if (!this.doneRelateds) return currentSegmentRelateds(coords);
			else throw new NoSuchElementException("polyline iterator out of bounds");
		}
		if (this.index >= this.poly.npoints) {
			this.done = true;
			return SEG_MOVETO;
		}
		coords[0] = this.poly.xpoints[this.index];
		coords[1] = this.poly.ypoints[this.index];
		if (this.relTransform != null) this.relTransform.transform(coords, 0, coords, 0, 1);
		if (this.transform != null) this.transform.transform(coords, 0, coords, 0, 1);
		return (index == 0 ? SEG_MOVETO : SEG_LINETO);
	}
	
	
	private int currentSegmentRelateds(float[] coords) {
		// With no children, the first call here ends the walk at once with a bare MOVETO.
		if (this.poly.nrelateds == 0) {
			this.doneRelateds = true;
			return SEG_MOVETO;
		}
		if (this.currPath == null) {
			this.currPath = this.poly.relateds[this.idxRelateds].getPathIterator(this.transform);
			this.idxRelateds++;
			return this.currPath.currentSegment(coords);
		}
		// A child's isDone is checked only when a segment is requested, so after next on a child's
		// last segment, one more currentSegment call switches to the next child.
		if (this.currPath.isDone()) {
			if (this.idxRelateds >= this.poly.nrelateds) {
				this.currPath = null;
				this.doneRelateds = true;
				return SEG_MOVETO;	
			}
			this.currPath = this.poly.relateds[this.idxRelateds].getPathIterator(this.transform);
			this.idxRelateds++;
		}
		return this.currPath.currentSegment(coords);
	}

	
	private int currentSegmentRelateds(double[] coords) {
		if (this.poly.nrelateds == 0) {
			this.doneRelateds = true;
			return SEG_MOVETO;
		}
		if (this.currPath == null) {
			this.currPath = this.poly.relateds[this.idxRelateds].getPathIterator(this.transform);
			this.idxRelateds++;
			return this.currPath.currentSegment(coords);
		}
		if (this.currPath.isDone()) {
			if (this.idxRelateds >= this.poly.nrelateds) {
				this.currPath = null;
				this.doneRelateds = true;
				return SEG_MOVETO;	
			}
			this.currPath = this.poly.relateds[this.idxRelateds].getPathIterator(this.transform);
			this.idxRelateds++;
		}
		return this.currPath.currentSegment(coords);
	}
}
