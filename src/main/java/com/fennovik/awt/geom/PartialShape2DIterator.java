package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

/**
 * Wraps a path iterator. The x values of each segment's points are remapped by relTransform, then
 * transform is applied.
 */
public class PartialShape2DIterator implements PathIterator{
	private PathIterator iterator;
	private AffineTransform transform;
	private TransformExt relTransform;
	private int partial;
	private double parValue;
	
	/**
	 * Coordinate count per segment type, indexed by SEG_MOVETO 0 through SEG_CLOSE 4. For example,
	 * a cubic segment gives 6 values, or 3 points, and close gives none.
	 */
	private final static int curvesize[] = {2, 2, 4, 6, 0};
	
	/**
	 * Scratch space for up to three points, the most a cubic segment has. It is reused across
	 * calls, so one iterator instance is not for concurrent use.
	 */
	private double x[] = null;
	private double y[] = null;
	
	
	public PartialShape2DIterator (PathIterator iter, AffineTransform trans, TransformExt rtrans, int par, double pval) {
		iterator = null;
		transform = null;
		relTransform = null;
		partial = 0;
		parValue = 0;
		
		iterator = iter;
		transform = trans;
		relTransform = rtrans;
		partial = par;
		parValue = pval;
		x = new double [3];
		y = new double [3];
		}
	
/**
* Return the winding rule for determinig the insideness of the path.
* @see #WIND_EVEN_ODD
* @see #WIND_NON_ZERO
 */
public int getWindingRule () {
	return iterator.getWindingRule ();
	}

/**
* Tests if there are more points to read.
* @return true if there are more points to read
*/
public boolean isDone () {
	return iterator.isDone ();
	}
/**
* Moves the iterator to the next segment of the path forwards
* along the primary direction of traversal as long as there are more points in that direction.
*/
public void next () {
	iterator.next ();
	}
	
/**
* Returns the coordinates and type of the current path segment in the
* iteration.
* The return value is the path-segment type:
* SEG_MOVETO, SEG_LINETO, SEG_QUADTO, SEG_CUBICTO, or SEG_CLOSE.
* A float array of length 6 must be passed in and can be used to store
* the coordinates of the point(s).
* Each point is stored as a pair of float x,y coordinates.
* SEG_MOVETO and SEG_LINETO types return one point,
* SEG_QUADTO returns two points,
* SEG_CUBICTO returns 3 points
* and SEG_CLOSE does not return any points.
* @see #SEG_MOVETO
* @see #SEG_LINETO
* @see #SEG_QUADTO
* @see #SEG_CUBICTO
* @see #SEG_CLOSE
 */
public int currentSegment (float [] coords) {
	int type = iterator.currentSegment (coords);
	int numCoords = curvesize [type];
	if (relTransform != null) {
		if (partial == PartialShape2D.X_PARTIAL) {
			// Each point is saved, then loaded as (parValue, x) so the transform sees x in its
			// second slot.
			for (int i = 0; i< numCoords/2; i++) {
				x [i] = coords [i*2];
				y [i] = coords [i*2+1];
				coords [i*2] = (float)parValue;
				coords [i*2+1] = (float) x [i];
				}
			// Transforms numCoords/2 points in place. SEG_CLOSE transforms zero points.
			relTransform.transform (coords, 0, coords, 0, numCoords/2);
			for (int i = 0; i< numCoords/2; i++) {
				// The second result becomes the new x, and the saved y is put back.
				coords [i*2] = coords [i*2+1];
				coords [i*2+1] = (float) y [i];
				}
			} else if (partial == PartialShape2D.Y_PARTIAL) {
				// Only y is saved. x stays in the first slot next to parValue.
				for (int i = 0; i< numCoords/2; i++) {
					y [i] = coords [i*2+1];
					coords [i*2+1] = (float)parValue;
					}
				relTransform.transform (coords, 0, coords, 0, numCoords/2);
				for (int i = 0; i< numCoords/2; i++) {
					coords [i*2+1] = (float) y [i];
					}
				}
		}
	// The caller's transform runs last, on coordinates that are already remapped.
	if (transform != null) {
		transform.transform (coords, 0, coords, 0, numCoords/2);
		}
	return type;
	}

/**
* Returns the coordinates and type of the current path segment in the
* iteration.
* The return value is the path-segment type:
* SEG_MOVETO, SEG_LINETO, SEG_QUADTO, SEG_CUBICTO, or SEG_CLOSE.
* A double array of length 6 must be passed in and can be used to store
* the coordinates of the point(s).
* Each point is stored as a pair of double x,y coordinates.
* SEG_MOVETO and SEG_LINETO types return one point,
* SEG_QUADTO returns two points,
* SEG_CUBICTO returns 3 points
* and SEG_CLOSE does not return any points.
* @see #SEG_MOVETO
* @see #SEG_LINETO
* @see #SEG_QUADTO
* @see #SEG_CUBICTO
* @see #SEG_CLOSE
 */
public int currentSegment (double [] coords) {
	int type = iterator.currentSegment (coords);
	int numCoords = curvesize [type];
	if (relTransform != null) {
		// Same steps as the float version, without the narrowing casts.
		if (partial == PartialShape2D.X_PARTIAL) {
			for (int i = 0; i< numCoords/2; i++) {
				x [i] = coords [i*2];
				y [i] = coords [i*2+1];
				coords [i*2] = parValue;
				coords [i*2+1] = x [i];
				}
			relTransform.transform (coords, 0, coords, 0, numCoords/2);
			for (int i = 0; i< numCoords/2; i++) {
				coords [i*2] = coords [i*2+1];
				coords [i*2+1] = y [i];
				}
			} else if (partial == PartialShape2D.Y_PARTIAL) {
				for (int i = 0; i< numCoords/2; i++) {
					y [i] = coords [i*2+1];
					coords [i*2+1] = parValue;
					}
				relTransform.transform (coords, 0, coords, 0, numCoords/2);
				for (int i = 0; i< numCoords/2; i++) {
					coords [i*2+1] = y [i];
					}
				}
		}
	if (transform != null) {
		transform.transform (coords, 0, coords, 0, numCoords/2);
		}
	return type;
	}

	
	}
