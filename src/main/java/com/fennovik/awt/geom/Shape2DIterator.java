package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;

/**
 * PathIterator of Shape implementation.
 * Give a PathIterator as parameter and return the PathIterator corresponding to As
 * a composition of transform as indicated by myself parameters
 * 
 * The example illustrated by the class Shape2D
 * 
 */
public class Shape2DIterator implements PathIterator {
    private PathIterator iterator = null;
    private AffineTransform transform = null;
    private TransformExt relTransform = null;

    // number of coordinates for each segment type
    private static final int[] curvesize = { 2, 2, 4, 6, 0 };

    /**
     * Either transform may be null, and a null one is skipped.
     */
    public Shape2DIterator(PathIterator iter, AffineTransform trans, TransformExt rtrans) {
        iterator = iter;
        transform = trans;
        relTransform = rtrans;
    }

    public int getWindingRule() {
        return iterator.getWindingRule();
    }

    public boolean isDone() {
        return iterator.isDone();
    }

    public void next() {
        iterator.next();
    }

    public int currentSegment(float[] coords) {
        int type = iterator.currentSegment(coords);
        // The segment type indexes curvesize. MOVETO and LINETO give 2 values, QUADTO 4, CUBICTO 6
        // and CLOSE 0. Halving gives the point count, so a cubic maps 3 points.
        int numCoords = curvesize[type];

        // The points are overwritten in the caller's array. The relative transform runs before the
        // caller's AffineTransform, and swapping the order changes the result unless the two
        // commute.
        if (relTransform != null) {
            relTransform.transform(coords, 0, coords, 0, numCoords / 2);
        }

        if (transform != null) {
            transform.transform(coords, 0, coords, 0, numCoords / 2);
        }

        return type;
    }

    public int currentSegment(double[] coords) {
        int type = iterator.currentSegment(coords);
        int numCoords = curvesize[type];

        if (relTransform != null) {
            relTransform.transform(coords, 0, coords, 0, numCoords / 2);
        }

        if (transform != null) {
            transform.transform(coords, 0, coords, 0, numCoords / 2);
        }

        return type;
    }

}
