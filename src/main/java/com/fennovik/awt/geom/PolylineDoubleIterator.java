/*
 * Walks a Polyline2D.Double as a PathIterator: each own point in order, the first as MOVETO and
 * the rest as LINETO, each mapped first by the polyline's TransformExt and then by the caller's
 * AffineTransform. After the last point, one segment with no coordinates written sets done. The
 * walk then delegates to an iterator for each child in turn, built with the caller's transform
 * only. The end flags are set inside currentSegment, so isDone turns true only when callers
 * alternate currentSegment and next. With two points and no children, the walk gives MOVETO,
 * LINETO, MOVETO, MOVETO, and then isDone is true.
 */
package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.NoSuchElementException;

public class PolylineDoubleIterator implements PathIterator {

	
	protected Polyline2D.Double poly;
	protected AffineTransform transform;
	protected TransformExt relTransform;

	protected PathIterator currPath;

	/**
	 * Index of the current own point; next keeps raising it past npoints whenever no child
	 * iterator is active.
	 */
	protected int index; 
	protected int idxRelateds; 
	/**
	 * Set once the own points are exhausted; from then on currentSegment serves the children.
	 */
	protected boolean done; 
	protected boolean doneRelateds; 
		
	public PolylineDoubleIterator(Polyline2D.Double pl, AffineTransform at, TransformExt te) {
		this.currPath = null;
		this.index = 0;
		this.idxRelateds = 0;
		this.done = false;
		this.doneRelateds = false;
		this.poly = pl;
		this.transform = at;
		this.relTransform = te;
	}

	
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

	
	/**
	 * Advances the active child iterator if there is one, otherwise the own index.
	 */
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
		coords[0] = (float)this.poly.xpoints[this.index];
		coords[1] = (float)this.poly.ypoints[this.index];
		if (this.relTransform != null) this.relTransform.transform(coords, 0, coords, 0, 1);
		if (this.transform != null) this.transform.transform(coords, 0, coords, 0, 1);
		// index is 0 only for the first point, which starts the subpath.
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
		if (this.poly.nrelateds == 0) {
			this.doneRelateds = true;
			return SEG_MOVETO;
		}
		if (this.currPath == null) {
			// Opens the first child; idxRelateds always names the next child still to open.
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
		// A finished child is replaced by the next one; after the last child, a bare MOVETO ends
		// the walk.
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
