/*
 * Wraps a shape and applies a TransformExt to one coordinate axis only. With X_PARTIAL, an x value
 * becomes the y of the point (parValue, x); that point is transformed, the resulting y is used as
 * the new x, and y stays unchanged. With Y_PARTIAL, the point (x, parValue) is transformed and
 * only its x is kept. getBounds2D and path iteration map forward from the wrapped shape, while
 * contains and intersects map the query back through getInverse before asking the wrapped shape.
 * With a null transform, or a partial value other than the two constants, every call passes
 * through unchanged.
 */
package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;

public class PartialShape2D implements Shape{
	
	private Shape shp;
	private TransformExt transform;
	/**
	 * Selects the mapped axis: X_PARTIAL or Y_PARTIAL.
	 */
	private int partial;
	/**
	 * Fixed value placed in the unused coordinate of each point sent through the transform.
	 */
	private double parValue;

	public static final int X_PARTIAL = 0;
	public static final int Y_PARTIAL = 1;

	
    public PartialShape2D (Shape sh, TransformExt trans, int par, double pval) {
    	shp = null;
    	transform = null;
    	partial = 0;
    	parValue = 0;
    	shp=sh;                                                
    	transform = trans;                                                
    	partial = par;                                                
    	parValue = pval;                                                
    	}
    
    public Rectangle getBounds () {
    	return getBounds2D ().getBounds ();                                                
    	}
    
    /**
     * Maps only the two extremes of the chosen axis; for example, with Y_PARTIAL and a transform
     * that doubles x, bounds spanning x 1 to 3 become 2 to 6, with y kept.
     */
    public Rectangle2D getBounds2D () {
    	Rectangle2D bounds = shp.getBounds2D ();
    	double trs[] = new double [4];
    	trs[0] = bounds.getMinX ();
    	trs[1] = bounds.getMinY ();
    	trs[2] = bounds.getMaxX ();
    	trs[3] = bounds.getMaxY ();
    	if (transform != null) {
    		if (partial == X_PARTIAL) {
    			trs[0] = parValue;
    			trs[1] = bounds.getMinX ();
    			trs[2] = parValue;
    			trs[3] = bounds.getMaxX ();
    			// Transforms both packed points in place, then moves their y values back into the
    			// x slots.
    			transform.transform (trs, 0, trs, 0, 2);
    			trs[0] = trs [1];
    			trs[1] = bounds.getMinY ();
    			trs[2] = trs [3];
    			trs[3] = bounds.getMaxY ();
    			} else if (partial == Y_PARTIAL) {
    				trs[1] = parValue;
    				trs[3] = parValue;
    				transform.transform (trs, 0, trs, 0, 2);
    				trs[1] = bounds.getMinY ();
    				trs[3] = bounds.getMaxY ();
    				}
    		}
    	return new Rectangle2D.Double (trs[0], trs[1], trs[2] - trs[0], trs[3] - trs[1]);                                                
    	}
    
    /**
     * Maps the query point back into the wrapped shape's space, so the test runs against the
     * original geometry.
     */
    public boolean contains (double x, double y) {
    	double trs[] = new double [2];
    	trs[0] = x;
    	trs[1] = y;
    	if (transform != null) {
    		if (partial == X_PARTIAL) {
    			trs[0] = parValue;
    			trs[1] = x;
    			// The inverse is requested on every query instead of being kept.
    			transform.getInverse ().transform (trs, 0, trs, 0, 1);
    			trs[0] = trs [1];
    			trs[1] = y;
    			} else if (partial == Y_PARTIAL) {
				    trs[1] = parValue;
    				transform.getInverse ().transform (trs, 0, trs, 0, 1);
    				trs[1] = y;
    				}
    		}
    	return shp.contains (trs[0], trs[1]);                                                
    	}
    
    public boolean contains (java.awt.geom.Point2D p) {
    	return contains (p.getX (), p.getY ());                                                
    	}
    
    /**
     * Maps the rectangle's two corners back, and width and height are recomputed from the mapped
     * corners.
     */
    public boolean intersects (double x, double y, double w, double h) {
    	double [] trs = new double [4];
    	trs [0] = x;
    	trs [1] = y;
    	trs [2] = x + w;
    	trs [3] = y + h;
    	if (transform != null) {
    		// Keeps the original corners, because trs is overwritten before all of them are read.
    		double xmin = trs [0];
    		double ymin = trs [1];
    		double xmax = trs [2];
    		double ymax = trs [3];
    		if (partial == X_PARTIAL) {
    			trs[0] = parValue;
    			trs[1] = xmin;
    			trs[2] = parValue;
				trs[3] = xmax;
				transform.getInverse ().transform (trs, 0, trs, 0, 2);
				trs[0] = trs [1];
				trs[1] = ymin;
				trs[2] = trs [3];
				trs[3] = ymax;
    			} else if (partial == Y_PARTIAL) {
    				trs[1] = parValue;
    				trs[3] = parValue;
    				transform.getInverse ().transform (trs, 0, trs, 0, 2);
    				trs[1] = ymin;
    				trs[3] = ymax;
    				}
    		}
    	return shp.intersects (trs[0], trs[1], trs[2] - trs[0], trs[3] - trs[1]);                                                
    	}
    
    public boolean intersects (Rectangle2D r) {
    	return intersects (r.getX (), r.getY (), r.getWidth (), r.getHeight ());  
    	
    	}
    
    public boolean contains (double x, double y, double w, double h) {
    	double trs[] = new double [4];
    	trs[0] = x;
    	trs[1] = y;
    	trs[2] = x+w;
    	trs[3] = y+h;
    	if (transform != null) {
    		// Same corner snapshot as in intersects, taken before trs is reused.
    		double xmin = trs [0];
    		double ymin = trs [1];
    		double xmax = trs [2];
    		double ymax = trs [3];
    		if (partial == X_PARTIAL) {
    			trs[0] = parValue;
    			trs[1] = xmin;
    			trs[2] = parValue;
				trs[3] = xmax;
				transform.getInverse ().transform (trs, 0, trs, 0, 2);
				trs[0] = trs [1];
				trs[1] = ymin;
				trs[2] = trs [3];
				trs[3] = ymax;
    			} else if (partial == Y_PARTIAL) {
    				trs[1] = parValue;
    				trs[3] = parValue;
    				transform.getInverse ().transform (trs, 0, trs, 0, 2);
    				trs[1] = ymin;
    				trs[3] = ymax;
    				}
    		}
    	return shp.contains (trs[0], trs[1], trs[2] - trs[0], trs[3] - trs[1]);                                                
    	}
    
    public boolean contains (Rectangle2D r) {
    	return contains (r.getX (), r.getY (), r.getWidth (), r.getHeight ());                                                
    	
    	}
    
    /**
     * Fetches the wrapped path untransformed, so the iterator applies the axis mapping first and
     * at afterwards.
     */
    public PathIterator getPathIterator (AffineTransform at) {
    	return new PartialShape2DIterator (shp.getPathIterator(null), at, transform, partial, parValue);
		}
    
    public PathIterator getPathIterator (AffineTransform at, double flatness) {
    	// Flattening is done on the wrapped shape's own coordinates, before any mapping.
    	return new PartialShape2DIterator (shp.getPathIterator(null, flatness), at, transform, partial, parValue);                                                
    	}
    
    }
