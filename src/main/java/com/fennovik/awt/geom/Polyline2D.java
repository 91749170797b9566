/*
 * Represents an open chain of points, held as float or double coordinate arrays in the nested
 * subclasses, which can also carry child polylines and an optional TransformExt for its own
 * points. Bounds are computed lazily in untransformed space from the points plus each child's
 * transformed bounds. They are cached in bounds and widened in place as points or children are
 * added. intersects maps the query rectangle back through the inverse transform, rejects it early
 * against the cached bounds, then asks each child and finally the subclass's segment test. Path
 * iteration is handed to PolylineFloatIterator or PolylineDoubleIterator, which walk the points
 * and then each child.
 */
package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

abstract public class Polyline2D implements Shape, Serializable {
	
		
	/**
	 * Number of valid entries at the front of the subclass point arrays; the arrays themselves may
	 * be longer.
	 */
	protected int npoints; 
	/**
	 * Number of used slots at the front of relateds; slots past it are spare capacity.
	 */
	protected int nrelateds; 

	/**
	 * Cached box in untransformed space, or null until first needed; it covers this polyline's
	 * points and the transformed bounds of each child.
	 */
	protected Rectangle2D bounds; 

	/**
	 * Child polylines, null until the first addPolyline2D and again after erasePolyline2D.
	 */
	protected Polyline2D[] relateds; 
	/**
	 * Applied to this polyline's own points on output and to the cached box in getBounds2D; null
	 * means no mapping.
	 */
	protected TransformExt transform; 

	public Polyline2D() {
		this.npoints = 0;
		this.nrelateds = 0;
		this.bounds = null;
		this.relateds = null;
		this.transform = null;
	}

	
	public TransformExt getTransform() {
		return this.transform;
	}

	
	public void setTransform(TransformExt trs) {
		this.transform = trs;
	}

	
	/**
	 * Each contains overload returns false whatever its arguments, so only intersects gives a
	 * geometric answer for this shape.
	 */
	public boolean contains(double x, double y) {
		return false;
	}

	
	public boolean contains(double x, double y, double w, double h) {
		return false;
	}

	
	public boolean contains(java.awt.geom.Point2D p) {
		return false;
	}

	
	public boolean contains(Rectangle2D r) {
		return false;
	}

	
	public boolean contains(Point p) {
		return false;
	}

	
	public boolean contains(int x, int y) {
		return false;
	}

	
	abstract public Rectangle getBounds();
	abstract public Rectangle2D getBounds2D();
	abstract protected Rectangle2D getUntrasformedBounds2D();
	abstract public PathIterator getPathIterator(AffineTransform at);
	abstract public PathIterator getPathIterator(AffineTransform at, double flatness);

	
	/**
	 * The query rectangle is in output space. Its four corners are mapped back through the inverse
	 * transform and boxed, so the tests run against untransformed points and bounds.
	 */
	public boolean intersects(double x, double y, double w, double h) {
		// With no transform, mappedBox hands the rectangle back unchanged as min and max corners.
		double[] trs = mappedBox(x, y, x+w, y+h, this.transform == null ? null : this.transform.getInverse());
		boolean flag = false;
		// With neither own points nor children the pre-check is skipped and the result is
		// false.
		if (this.npoints > 0 || this.nrelateds > 0) {
			// The cached untransformed bounds act as a quick reject; because they include the
			// children, a miss here also skips every child test.
			if (this.getUntrasformedBounds2D().intersects(trs[0], trs[1], trs[2]-trs[0], trs[3]-trs[1])) {
				flag = true;
			}
		}
		if (flag) {
		    if (this.nrelateds > 0) {
		        for (int i=0; i<this.nrelateds; i++) {
		            // Children get the original output-space rectangle, because each one maps it
		            // through its own transform's inverse.
		            if (this.relateds[i].intersects(x, y, w, h)) return true;
		        }
		    }
		    // Own segments are tested against the mapped box in point space, and only after every
		    // child has missed.
		    return this.rectIntersect(trs[0], trs[1], trs[2]-trs[0], trs[3]-trs[1]);
		} else {
			return false;
		}
	}

	
	public boolean intersects(Rectangle2D r) {
		return this.intersects(r.getX(), r.getY(), r.getWidth(), r.getHeight());
	}
	
	
	abstract protected boolean rectIntersect(double x, double y, double w, double h);

	
	/**
	 * Widens the cached box to cover rect as well; it is reached only when bounds is non-null.
	 */
	protected void updateBounds(Rectangle2D rect) {
		this.bounds.add(rect);
	}

	/**
	 * Takes four corner points in c[0..7] and writes their min x, min y, max x, max y into c[0..3].
	 */
	protected static void boxCorners(double[] c) {
		double minX = Math.min(Math.min(c[0], c[2]), Math.min(c[4], c[6]));
		double minY = Math.min(Math.min(c[1], c[3]), Math.min(c[5], c[7]));
		double maxX = Math.max(Math.max(c[0], c[2]), Math.max(c[4], c[6]));
		double maxY = Math.max(Math.max(c[1], c[3]), Math.max(c[5], c[7]));
		c[0] = minX;
		c[1] = minY;
		c[2] = maxX;
		c[3] = maxY;
	}

	/**
	 * Maps the four corners of the box from (x0, y0) to (x1, y1) through t, when it is set, and
	 * boxes them again: min x, min y, max x, max y in [0..3]. Without t the box is returned as given.
	 */
	protected static double[] mappedBox(double x0, double y0, double x1, double y1, TransformExt t) {
		// Corners are in the order (x0,y0), (x1,y1), (x0,y1), (x1,y0), so slots 0..3 already hold
		// the min and max corners when no mapping is done.
		double[] c = {x0, y0, x1, y1, x0, y1, x1, y0};
		if (t != null) {
			// Maps the four points in place, then re-boxes them because a mapping can change which
			// corner is extreme; if t sends the corners to (0,0), (-1,2), (-1,0), (0,2), the
			// result is -1, 0, 0, 2.
			t.transform(c, 0, c, 0, 4);
			boxCorners(c);
		}
		return c;
	}

	
	/**
	 * Drops all children but leaves the cached bounds, which may still cover them; both setPoints
	 * overloads also reset or replace bounds when they call this.
	 */
	protected void erasePolyline2D() {
		this.nrelateds = 0;
		this.relateds = null;
	}

	
	/**
	 * The array starts at 4 slots and grows by 4 when full: 4, 8, 12. If bounds are already cached
	 * they are widened by the child's transformed bounds. Otherwise calculateBounds later adds
	 * the child's transformed bounds.
	 */
	public void addPolyline2D(Polyline2D polyIn) {
		Polyline2D[] tmp;
		if (this.nrelateds == 0) {
			this.relateds = new Polyline2D[4];
			this.relateds[0] = polyIn;
			this.nrelateds++;
		} else {
			if (this.nrelateds >= this.relateds.length) {
				tmp = new Polyline2D[(this.relateds.length/4+1)*4];
				System.arraycopy(this.relateds, 0, tmp, 0, this.relateds.length);
				this.relateds = tmp;
			}
			this.relateds[this.nrelateds] = polyIn;
			this.nrelateds++;
		}
		// Without a cache there is nothing to widen, and the next calculateBounds includes this
		// child anyway.
		if (this.bounds != null) {
			this.updateBounds(polyIn.getBounds2D());
		}
	}

	/**
	 * Polyline with float coordinates; xpoints and ypoints share indices, and only the first
	 * npoints entries count.
	 */
	public static class Float extends Polyline2D {
		
		protected float[] xpoints; 
		protected float[] ypoints; 

		public Float() {
			this.xpoints = null;
			this.ypoints = null;
		}

		/**
		 * With copy false the caller's arrays are kept and shared, so later addPoint calls may
		 * write into them while spare length remains; with copy true only the first npoints
		 * entries are copied into exactly sized arrays.
		 */
		public Float(float[] xpoints, float[] ypoints, int npoints, boolean copy) {
			this.npoints = npoints;
			if (copy) {
				this.xpoints = new float[npoints];
				this.ypoints = new float[npoints];
				System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
				System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
			} else {
				this.xpoints = xpoints;
				this.ypoints = ypoints;
			}
		}

		public Float(float[] xpoints, float[] ypoints, int npoints, boolean copy, Rectangle2D rect) {
			this.npoints = npoints;
			// rect is used as the untransformed bounds as given and is not checked against the
			// points; updateBounds later casts it to Rectangle2D.Float.
			this.bounds = rect;
			if (copy) {
				this.xpoints = new float[npoints];
				this.ypoints = new float[npoints];
				System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
				System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
			} else {
				this.xpoints = xpoints;
				this.ypoints = ypoints;
			}
		}

		
		public Rectangle getBounds() {
			return this.getBounds2D().getBounds();
		}

		
		/**
		 * All four corners are passed through the transform, and the result box is built to
		 * enclose those points.
		 */
		public Rectangle2D getBounds2D() {
			// The box is computed once and reused until a setPoints call replaces it.
			if (this.bounds == null) this.calculateBounds(this.xpoints, this.ypoints, this.npoints);
			// Coordinates are narrowed to float before mapping, so the result keeps
			// Rectangle2D.Float precision.
			double[] trs = mappedBox((float)this.bounds.getMinX(), (float)this.bounds.getMinY(),
					(float)this.bounds.getMaxX(), (float)this.bounds.getMaxY(), this.transform);
			return new Rectangle2D.Float((float)trs[0], (float)trs[1], (float)(trs[2]-trs[0]), (float)(trs[3]-trs[1]));
		}

		
		/**
		 * Returns the cached box object itself, in point space; intersects uses it for its quick
		 * reject.
		 */
		protected Rectangle2D getUntrasformedBounds2D() {
			if (this.bounds == null) this.calculateBounds(this.xpoints, this.ypoints, this.npoints);
			return this.bounds;
		}

		
		public PathIterator getPathIterator(AffineTransform at) {
			// at is the caller's transform; this.transform is handed over separately so the
			// iterator applies it first to each point.
			return new PolylineFloatIterator(this, at, this.transform);
		}

		
		public PathIterator getPathIterator(AffineTransform at, double flatness) {
			// Own points yield only MOVETO and LINETO segments, which flattening passes through
			// unchanged.
			return new FlatteningPathIterator(this.getPathIterator(at), flatness);
		}

		
		/**
		 * Starts from the extreme float values so the first point sets both min and max; children
		 * add their transformed bounds, not their raw points.
		 */
		protected void calculateBounds(float[] xpoints, float[] ypoints, int npoints) {
			float boundsMinX = java.lang.Float.MAX_VALUE;
			float boundsMinY = java.lang.Float.MAX_VALUE;
			float boundsMaxX = -java.lang.Float.MAX_VALUE;
			float boundsMaxY = -java.lang.Float.MAX_VALUE;
			float x, y;
			for (int i=0; i<npoints; i++) {
				x = xpoints[i];
				boundsMinX = Math.min(boundsMinX, x);
				boundsMaxX = Math.max(boundsMaxX, x);
				y = ypoints[i];
				boundsMinY = Math.min(boundsMinY, y);
				boundsMaxY = Math.max(boundsMaxY, y);
			}
			// With zero points the width and height come out negative, which updateBounds detects.
			this.bounds = new Rectangle2D.Float(boundsMinX, boundsMinY, boundsMaxX-boundsMinX, boundsMaxY-boundsMinY);
			if (this.nrelateds > 0) {
			   for (int i=0; i<this.nrelateds; i++) {
				   this.bounds.add(relateds[i].getBounds2D());
			   }
		    }
		}

		
		protected void updateBounds(float x, float y) {
			// The cast needs bounds to be a Rectangle2D.Float, as calculateBounds creates; a rect
			// of another type passed to a constructor or setPoints fails here.
			Rectangle2D.Float tmp = (Rectangle2D.Float)this.bounds;
			// A box computed from zero points has negative size; the first point starts it afresh.
			if (tmp.width < 0 || tmp.height < 0) {
				tmp.setRect(x, y, 0, 0);
				return;
			}
		  	// Widens only as far as needed: with x=0 and width=4, a point at x=-2 gives x=-2 and
		  	// width=6, then a point at x=5 gives width 7.
		  	if (x < tmp.x) {
		  		tmp.width += tmp.x - x;
		  		tmp.x = x;
		  	} else tmp.width = Math.max(tmp.width, x-tmp.x);
		  	if (y < tmp.y) {
		  		tmp.height += tmp.y - y;
		  		tmp.y = y;
		  	} else tmp.height = Math.max(tmp.height, y-tmp.y);
		}
		
		
		/**
		 * Each segment counts if its start point lies in the rectangle or it crosses one of the
		 * four rectangle edges. With fewer than two points there are no segments and the result
		 * is false.
		 */
		protected boolean rectIntersect(double x, double y, double w, double h) {
			// Each index pairs point i with point i+1; the last point is tested only through the
			// edge crossings of its segment.
			for (int i=0; i<this.npoints-1; i++) {
				if (this.xpoints[i] >= x && this.xpoints[i] <= x+w && this.ypoints[i] >= y && this.ypoints[i] <= y+h) return true;
				if (Line2D.linesIntersect(this.xpoints[i], this.ypoints[i], this.xpoints[i+1], this.ypoints[i+1], x, y, x, y+h)) return true;
				if (Line2D.linesIntersect(this.xpoints[i], this.ypoints[i], this.xpoints[i+1], this.ypoints[i+1], x, y+h, x+w, y+h)) return true;
				if (Line2D.linesIntersect(this.xpoints[i], this.ypoints[i], this.xpoints[i+1], this.ypoints[i+1], x+w, y+h, x+w, y)) return true;
				if (Line2D.linesIntersect(this.xpoints[i], this.ypoints[i], this.xpoints[i+1], this.ypoints[i+1], x+w, y, x, y)) return true;
			}
			return false;
		}

		
		public void addPoint(float x, float y) {
			float[] tmp;
			// Capacity doubles when full, with a floor of 1 for an empty array: 0, 1, 2, 4, 8;
			// xpoints must be non-null, so the no-argument constructor needs a setPoints call
			// first.
			if (this.npoints == this.xpoints.length) {
				tmp = new float[Math.max(1, this.npoints*2)];
				System.arraycopy(this.xpoints, 0, tmp, 0, this.npoints);
				this.xpoints = tmp;
				tmp = new float[Math.max(1, this.npoints*2)];
				System.arraycopy(this.ypoints, 0, tmp, 0, this.npoints);
				this.ypoints = tmp;
			}
			this.xpoints[this.npoints] = x;
			this.ypoints[this.npoints] = y;
			this.npoints++;
			// Keeps an existing cache current in place; with no cache, the next getBounds2D
			// computes it from all points.
			if (this.bounds != null) this.updateBounds(x, y);
		}

		
		/**
		 * Replaces the points, clears the cached bounds so they are recomputed, and removes every
		 * child.
		 */
		public void setPoints(float[] xpoints, float[] ypoints, int npoints, boolean copy) {
			this.npoints = npoints;
			this.bounds = null;
			super.erasePolyline2D();
			if (copy) {
				this.xpoints = new float[npoints];
				this.ypoints = new float[npoints];
				System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
				System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
			} else {
				this.xpoints = xpoints;
				this.ypoints = ypoints;
			}
		}

		
		public void setPoints(float[] xpoints, float[] ypoints, int npoints, boolean copy, Rectangle2D rect) {
			this.npoints = npoints;
			// rect becomes the cached untransformed bounds without recomputation; children are
			// still removed.
			this.bounds = rect;
			super.erasePolyline2D();
			if (copy) {
				this.xpoints = new float[npoints];
				this.ypoints = new float[npoints];
				System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
				System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
			} else {
				this.xpoints = xpoints;
				this.ypoints = ypoints;
			}
		}
	}

	/**
	 * Same layout and rules as Float, with double coordinates and Rectangle2D.Double bounds.
	 */
	public static class Double extends Polyline2D {
		
		protected double[] xpoints; 
		protected double[] ypoints; 

		public Double() {
			this.xpoints = null;
			this.ypoints = null;
		}

		public Double(double[] xpoints, double[] ypoints, int npoints, boolean copy) {
			this.npoints = npoints;
			if (copy) {
				this.xpoints = new double[npoints];
				this.ypoints = new double[npoints];
				System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
				System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
			} else {
				this.xpoints = xpoints;
				this.ypoints = ypoints;
			}
		}

		public Double(double[] xpoints, double[] ypoints, int npoints, boolean copy, Rectangle2D rect) {
			this.npoints = npoints;
			this.bounds = rect;
			if (copy) {
				this.xpoints = new double[npoints];
				this.ypoints = new double[npoints];
				System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
				System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
			} else {
				this.xpoints = xpoints;
				this.ypoints = ypoints;
			}
		}
		
		
		public Rectangle getBounds() {
			return this.getBounds2D().getBounds();
		}

		
		public Rectangle2D getBounds2D() {
			if (this.bounds == null) this.calculateBounds(this.xpoints, this.ypoints, this.npoints);
			// No narrowing here; the box is mapped at double precision.
			double[] trs = mappedBox(this.bounds.getMinX(), this.bounds.getMinY(),
					this.bounds.getMaxX(), this.bounds.getMaxY(), this.transform);
			return new Rectangle2D.Double(trs[0], trs[1], trs[2]-trs[0], trs[3]-trs[1]);
		}

		
		protected Rectangle2D getUntrasformedBounds2D() {
			if (this.bounds == null) this.calculateBounds(this.xpoints, this.ypoints, this.npoints);
			return this.bounds;
		}

		
		public PathIterator getPathIterator(AffineTransform at) {
			return new PolylineDoubleIterator(this, at, this.transform);
		}

		
		public PathIterator getPathIterator(AffineTransform at, double flatness) {
			return new FlatteningPathIterator(this.getPathIterator(at), flatness);
		}

		
		protected void calculateBounds(double[] xpoints, double[] ypoints, int npoints) {
			double boundsMinX = java.lang.Double.MAX_VALUE;
			double boundsMinY = java.lang.Double.MAX_VALUE;
			double boundsMaxX = -java.lang.Double.MAX_VALUE;
			double boundsMaxY = -java.lang.Double.MAX_VALUE;
			double x, y;
			for (int i=0; i<npoints; i++) {
				x = xpoints[i];
				boundsMinX = Math.min(boundsMinX, x);
				boundsMaxX = Math.max(boundsMaxX, x);
				y = ypoints[i];
				boundsMinY = Math.min(boundsMinY, y);
				boundsMaxY = Math.max(boundsMaxY, y);
			}
			this.bounds = new Rectangle2D.Double(boundsMinX, boundsMinY, boundsMaxX-boundsMinX, boundsMaxY-boundsMinY);
			if (this.nrelateds > 0) {
			   for (int i=0; i<this.nrelateds; i++) {
				   this.bounds.add(relateds[i].getBounds2D());
			   }
		    }
		}
		
		
		protected void updateBounds(double x, double y) {
			// Needs bounds to be a Rectangle2D.Double, which calculateBounds creates; a rect of
			// another type passed in fails this cast.
			Rectangle2D.Double tmp = (Rectangle2D.Double)this.bounds;
			// A box computed from zero points has negative size; the first point starts it afresh.
			if (tmp.width < 0 || tmp.height < 0) {
				tmp.setRect(x, y, 0, 0);
				return;
			}
		  	if (x < tmp.x) {
		  		tmp.width += tmp.x - x;
		  		tmp.x = x;
		  	} else tmp.width = Math.max(tmp.width, x-tmp.x);
		  	if (y < tmp.y) {
		  		tmp.height += tmp.y - y;
		  		tmp.y = y;
		  	} else tmp.height = Math.max(tmp.height, y-tmp.y);
		}
		
		
		protected boolean rectIntersect(double x, double y, double w, double h) {
			for (int i=0; i<this.npoints-1; i++) {
				if (this.xpoints[i] >= x && this.xpoints[i] <= x+w && this.ypoints[i] >= y && this.ypoints[i] <= y+h) return true;
				if (Line2D.linesIntersect(this.xpoints[i], this.ypoints[i], this.xpoints[i+1], this.ypoints[i+1], x, y, x, y+h)) return true;
				if (Line2D.linesIntersect(this.xpoints[i], this.ypoints[i], this.xpoints[i+1], this.ypoints[i+1], x, y+h, x+w, y+h)) return true;
				if (Line2D.linesIntersect(this.xpoints[i], this.ypoints[i], this.xpoints[i+1], this.ypoints[i+1], x+w, y+h, x+w, y)) return true;
				if (Line2D.linesIntersect(this.xpoints[i], this.ypoints[i], this.xpoints[i+1], this.ypoints[i+1], x+w, y, x, y)) return true;
			}
			return false;
		}

		
		public void addPoint(double x, double y) {
			double[] tmp;
			// Same growth as the float version, 0, 1, 2, 4, and the same need for non-null arrays.
			if (this.npoints == this.xpoints.length) {
				tmp = new double[Math.max(1, this.npoints*2)];
				System.arraycopy(this.xpoints, 0, tmp, 0, this.npoints);
				this.xpoints = tmp;
				tmp = new double[Math.max(1, this.npoints*2)];
				System.arraycopy(this.ypoints, 0, tmp, 0, this.npoints);
				this.ypoints = tmp;
			}
			this.xpoints[this.npoints] = x;
			this.ypoints[this.npoints] = y;
			this.npoints++;
			if (this.bounds != null) this.updateBounds(x, y);
		}

		
		public void setPoints(double[] xpoints, double[] ypoints, int npoints, boolean copy) {
			this.npoints = npoints;
			this.bounds = null;
			super.erasePolyline2D();
			if (copy) {
				this.xpoints = new double[npoints];
				this.ypoints = new double[npoints];
				System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
				System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
			} else {
				this.xpoints = xpoints;
				this.ypoints = ypoints;
			}
		}

		
		public void setPoints(double[] xpoints, double[] ypoints, int npoints, boolean copy, Rectangle2D rect) {
			this.npoints = npoints;
			this.bounds = rect;
			super.erasePolyline2D();
			if (copy) {
				this.xpoints = new double[npoints];
				this.ypoints = new double[npoints];
				System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
				System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
			} else {
				this.xpoints = xpoints;
				this.ypoints = ypoints;
			}
		}
	}
}
