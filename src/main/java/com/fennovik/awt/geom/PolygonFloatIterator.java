package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.NoSuchElementException;

/**
 * Walks a Polygon2D.Float as one path: its vertices, one SEG_CLOSE, then each hole and each
 * related through their own iterators. currentSegment moves state too, so each segment must be
 * read once and followed by next().
 */
public class PolygonFloatIterator implements PathIterator {

    // The polygon under iteration.  NB: this is the Float polygon.
    protected Polygon2D.Float poly;

    // The transform to use on the polygon, or null.
    protected AffineTransform transform;
    /**
     * Applied to each primary vertex before transform; may be null.
     */
    protected TransformExt relTransform;

    // Current Path being iterated over.
    protected PathIterator currPath = null;

    // The index of the next segment to return.
    protected int index = 0;

    // The index to the polygon hole to return.
    protected int idxHoles = 0;

    // The index to the polygon relateds.
    protected int idxRelateds = 0;

    // True when segments are exhausted.
    protected boolean done = false;

    /**
     * Set once the holes are finished; isDone() needs it together with doneRelateds.
     */
    protected boolean doneHoles = false;

    protected boolean doneRelateds = false;

    /**
     * Either transform may be null; a null one is skipped when vertices are mapped.
     */
    public PolygonFloatIterator(Polygon2D.Float p, AffineTransform at,
                                TransformExt rt) {
        poly = p;
        transform = at;
        relTransform = rt;
        doneHoles = (p.nholes == 0);
        doneRelateds = (p.nrelateds == 0);
    }

    /**
     * Return the winding rule for the current segment.
     */
    public int getWindingRule() {
        // The rule comes from the active hole or related iterator, so it can change mid-iteration.
        // Outside them it is even-odd.
        if (currPath != null) {
            return currPath.getWindingRule();
        } else {
            return PathIterator.WIND_EVEN_ODD;
        }
    }

    /**
     * Return true if there are no more segments, holes or relateds to return.
     */
    public boolean isDone() {
        // Uses > rather than >= because index == npoints still has to return the primary
        // SEG_CLOSE.
        if ((index > poly.npoints) && doneHoles && doneRelateds) {
            return true;
        }
        return false;
    }

    /**
     * Move the iterator to the next segment (forwards) in the primary
     * path, or the hole lists iterators.
     */
    public void next() {
        // While a sub-iterator is active, index is frozen at npoints + 1 and only that iterator
        // advances.
        if (currPath != null) {
            currPath.next();
        } else {
            index++;
        }
    }

    /**
     * Return the coordinates and type of the current path segment in
     * the iteration.  If we are done with the primary path, continue
     * with the holes and then the relateds.  The return value is
     * path-segment type: SEG_MOVETO, SEG_LINETO, SEG_CLOSE.  A float
     * array of length 6 must be passed in and can be used to store the
     * coordinate(s).  Each coordinate is stored as a pair of float x,y
     * points.  SEG_MOVETO and SEG_LINETO return one point, SEG_CLOSE
     * does not return any points.
     */
    public int currentSegment(float[] coords) {
        if (isDone()) {
            throw new NoSuchElementException("polygon iterator out of " +
                                             "bounds");
        }
        // After the primary path closes, the holes are drained fully before the relateds start.
        if (done) {
            if (!doneHoles) {
                return currentSegmentHoles(coords);
            } else if (!doneRelateds) {
                return currentSegmentRelateds(coords);
            } else {
                throw new NoSuchElementException("polygon iterator out of " +
                                                 "bounds");
            }
        }
        // With npoints 0 the first segment returned is SEG_CLOSE.
        if (index >= poly.npoints) {
            // We have just run out of segments to return.
            done = true;
            // done is now set, so a second call without next() is answered from the holes.
            return SEG_CLOSE;
        }
        coords[0] = poly.xpoints[index];
        coords[1] = poly.ypoints[index];
        // relTransform runs first, then the affine transform; the order matters when both are set.
        if (relTransform != null) {
            relTransform.transform(coords, 0, coords, 0, 1);
        }
        if (transform != null) {
            transform.transform(coords, 0, coords, 0, 1);
        }
        // Only vertex 0 opens the subpath. For four vertices: MOVETO, LINETO x3, then CLOSE at
        // index 4.
        return ((index == 0) ? SEG_MOVETO : SEG_LINETO);
    }

    /**
     * Return the coordinates and type of the current path segment in
     * the iteration.  If we are done with the primary path, continue
     * with the holes and then the relateds.  The return value is
     * path-segment type: SEG_MOVETO, SEG_LINETO, SEG_CLOSE.  A double
     * array of length 6 must be passed in and can be used to store the
     * coordinate(s).  Each coordinate is stored as a pair of double x,y
     * points.  SEG_MOVETO and SEG_LINETO return one point, SEG_CLOSE
     * does not return any points.
     */
    public int currentSegment(double[] coords) {
        if (isDone()) {
            throw new NoSuchElementException("polygon iterator out of " +
                                             "bounds");
        }
        if (done) {
            if (!doneHoles) {
                return currentSegmentHoles(coords);
            } else if (!doneRelateds) {
                return currentSegmentRelateds(coords);
            } else {
                throw new NoSuchElementException("polygon iterator out of " +
                                                 "bounds");
            }
        }
        if (index >= poly.npoints) {
            // We have just run out of segments to return.
            done = true;
            return SEG_CLOSE;
        }
        // Float coordinates widen to double exactly, so this overload loses nothing.
        coords[0] = poly.xpoints[index];
        coords[1] = poly.ypoints[index];
        if (relTransform != null) {
            relTransform.transform(coords, 0, coords, 0, 1);
        }
        if (transform != null) {
            transform.transform(coords, 0, coords, 0, 1);
        }
        return ((index == 0) ? SEG_MOVETO : SEG_LINETO);
    }

    // Segments of the holes and relateds, delegated to their own iterators

    private int currentSegmentHoles(float[] coords) {
        if (poly.nholes == 0) {
            doneHoles = true;
            return SEG_MOVETO;
        }
        // First hole: the new iterator's opening segment is returned before it has been advanced.
        if (currPath == null) {
            currPath = poly.holes[idxHoles++].getPathIterator(transform);
            return currPath.currentSegment(coords);
        } else if (currPath.isDone()) {
            // Get the next iterator.
            if (idxHoles >= poly.nholes) {
                // We are really done with holes...
                currPath = null;
                // With currPath cleared just above, next() bumps index again and the relateds
                // start a fresh iterator. This SEG_CLOSE comes after the last hole.
                doneHoles = true;
                return SEG_CLOSE;
            }
            // We have at least one more hole.
            currPath = poly.holes[idxHoles++].getPathIterator(transform);
        }
        // Reads the active iterator, or the first segment of a hole opened just above.
        return currPath.currentSegment(coords);
    }

    private int currentSegmentHoles(double[] coords) {
        if (poly.nholes == 0) {
            doneHoles = true;
            return SEG_MOVETO;
        }
        if (currPath == null) {
            currPath = poly.holes[idxHoles++].getPathIterator(transform);
            return currPath.currentSegment(coords);
        } else if (currPath.isDone()) {
            // Get the next iterator.
            if (idxHoles >= poly.nholes) {
                // We are really done with holes...
                currPath = null;
                doneHoles = true;
                return SEG_CLOSE;
            }
            // We have at least one more hole.
            currPath = poly.holes[idxHoles++].getPathIterator(transform);
        }
        return currPath.currentSegment(coords);
    }

    /**
     * Same sequence as currentSegmentHoles, over the relateds array, which is read only after the
     * holes.
     */
    private int currentSegmentRelateds(float[] coords) {
        if (poly.nrelateds == 0) {
            doneRelateds = true;
            return SEG_MOVETO;
        }
        if (currPath == null) {
            currPath =
                poly.relateds[idxRelateds++].getPathIterator(transform);
            return currPath.currentSegment(coords);
        } else if (currPath.isDone()) {
            // Get the next iterator
            if (idxRelateds >= poly.nrelateds) {
                // We are really done here
                currPath = null;
                // index is already past npoints, so isDone() becomes true as soon as this flag is
                // set.
                doneRelateds = true;
                return SEG_CLOSE;
            }
            // We have another related
            currPath =
                poly.relateds[idxRelateds++].getPathIterator(transform);
        }
        return currPath.currentSegment(coords);
    }

    private int currentSegmentRelateds(double[] coords) {
        if (poly.nrelateds == 0) {
            doneRelateds = true;
            return SEG_MOVETO;
        }
        if (currPath == null) {
            currPath =
                poly.relateds[idxRelateds++].getPathIterator(transform);
            return currPath.currentSegment(coords);
        } else if (currPath.isDone()) {
            // Get the next iterator
            if (idxRelateds >= poly.nrelateds) {
                // We are really done here
                currPath = null;
                doneRelateds = true;
                return SEG_CLOSE;
            }
            // We have another related
            currPath =
                poly.relateds[idxRelateds++].getPathIterator(transform);
        }
        return currPath.currentSegment(coords);
    }
}
