package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.NoSuchElementException;

/**
 * Walks a Polygon2D.Double as one path: its vertices, one SEG_CLOSE, then each hole and each
 * related through their own iterators. State also moves inside currentSegment, so read each
 * segment once and then call next().
 */
public class PolygonDoubleIterator implements PathIterator {
    // The polygon under iteration.  NB: this is the Double polygon.
    protected Polygon2D.Double poly;

    // The transform to use on the polygon, or null.
    protected AffineTransform transform;
    /**
     * Applied to each primary vertex before transform; may be null.
     */
    protected TransformExt relTransform;

    // current Path being iterated over
    protected PathIterator currPath = null;

    // The index of the next segment to return
    protected int index = 0;

    // The index of the polygon hole to return
    protected int idxHoles = 0;

    // The index of the relateds
    protected int idxRelateds = 0;

    // true when segments are exhausted
    protected boolean done = false;

    /**
     * Set once the holes are finished; isDone() needs it together with doneRelateds.
     */
    protected boolean doneHoles = false;

    protected boolean doneRelateds = false;

    /**
     * Either transform may be null; a null one is skipped when vertices are mapped.
     */
    public PolygonDoubleIterator(Polygon2D.Double p, AffineTransform at,
                                 TransformExt rt) {
        poly = p;
        transform = at;
        relTransform = rt;
        doneHoles = (p.nholes == 0);
        doneRelateds = (p.nrelateds == 0);
    }

    /**
     * Returns the winding rule of the current segment
     */
    public int getWindingRule() {
        // The rule comes from the hole or related iterator in use, so it can change during
        // iteration. Between sub-paths it is even-odd.
        if (currPath != null)
            return currPath.getWindingRule();
        else
            return PathIterator.WIND_EVEN_ODD;
    }

    /**
     * Returns true if there are no more segments, holes or relateds to return.
     */
    public boolean isDone() {
        // Uses > rather than >= because index == npoints still has to yield the primary path's
        // SEG_CLOSE.
        if ((index > poly.npoints) && doneHoles && doneRelateds)
            return true;
        return false;
    }

    /**
     * Moves the iterator to the next segment of the path forwards along
     * the primary path of the polygon and the holes list.
     */
    public void next() {
        // While a hole or related iterator is active, index stays put and only that iterator
        // advances.
        if (currPath != null) {
            currPath.next();
        } else {
            index++;
        }
    }

    /**
     * Returns the coordinates and type of the current path segment in the
     * iteration.  If done with the primary path, continue with the holes
     * and then the relateds.
     * The return value is the path-segment type:  SEG_MOVETO,
     * SEG_LINETO, SEG_CLOSE.  A float array of length 6 must be passed in
     * and can be used to store the coordinates of the point(s).
     * Each point is stored as a pair of float x,y coordinates.
     * SEG_MOVETO and SEG_LINETO types return one point and SEG_CLOSE
     * does not return any points.
     */
    public int currentSegment(float[] coords) {
        if (isDone()) {
            throw new NoSuchElementException("polygon iterator out of " +
                                             "bounds");
        }
        // Once the primary path is closed, every hole is drained before the relateds start.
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
        // This also covers an empty polygon: with npoints 0 the first segment is SEG_CLOSE.
        if (index >= poly.npoints) {
            // We have just ran out of points
            done = true;
            // Because done is now set, a repeated call without next() goes on to the holes.
            return SEG_CLOSE;
        }
        // Doubles are narrowed to float here, so precision beyond float is lost in this overload.
        coords[0] = (float) poly.xpoints[index];
        coords[1] = (float) poly.ypoints[index];
        // relTransform runs first, then the affine transform; swapping them changes the result
        // when both are set.
        if (relTransform != null)
            relTransform.transform(coords, 0, coords, 0, 1);
        if (transform != null)
            transform.transform(coords, 0, coords, 0, 1);
        // Only the first vertex opens the subpath. For a triangle: MOVETO, LINETO, LINETO, then
        // CLOSE at index 3.
        return (index == 0 ? SEG_MOVETO : SEG_LINETO);
    }

    /**
     * Returns the coordinates and type of the current path segment in the
     * iteration.  If we are done with the primary path, continue with the
     * holes and then the relateds.  The return value is the path-segment
     * type:  SEG_MOVETO, SEG_LINETO, SEG_CLOSE.  A double array of length 6
     * must be passed in and can be used to store the coordinates of the
     * point(s).  Each point is stored as a pair of double x,y coordinates.
     * SEG_MOVETO and SEG_LINETO types return one point, and SEG_CLOSE does
     * not return any points.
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
            done = true;
            return SEG_CLOSE;
        }
        coords[0] = poly.xpoints[index];
        coords[1] = poly.ypoints[index];
        if (relTransform != null)
            relTransform.transform(coords, 0, coords, 0, 1);
        if (transform != null)
            transform.transform(coords, 0, coords, 0, 1);
        return (index == 0 ? SEG_MOVETO : SEG_LINETO);
    }

    // Segments of the holes and relateds, delegated to their own iterators

    private int currentSegmentHoles(float[] coords) {
        if (poly.nholes == 0) {
            doneHoles = true;
            return SEG_MOVETO;
        }
        // First hole: the new iterator's opening segment is returned before it has been advanced.
        if (currPath == null) {
            currPath =
                poly.holes[idxHoles++].getPathIterator(transform);
            return currPath.currentSegment(coords);
        } else if (currPath.isDone()) {
            // Get the next iterator
            if (idxHoles >= poly.nholes) {
                // We are really done here
                currPath = null;
                // currPath was cleared just above, so next() bumps index again and the relateds
                // open a fresh iterator. This extra SEG_CLOSE follows the last hole.
                doneHoles = true;
                return SEG_CLOSE;
            }
            // We have another hole.
            currPath =
                poly.holes[idxHoles++].getPathIterator(transform);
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
            currPath =
                poly.holes[idxHoles++].getPathIterator(transform);
            return currPath.currentSegment(coords);
        } else if (currPath.isDone()) {
            // Get the next iterator
            if (idxHoles >= poly.nholes) {
                // We are really done here
                currPath = null;
                doneHoles = true;
                return SEG_CLOSE;
            }
            // We have another hole.
            currPath =
                poly.holes[idxHoles++].getPathIterator(transform);
        }
        return currPath.currentSegment(coords);
    }

    /**
     * Mirrors currentSegmentHoles over the relateds, which are read only after every hole is
     * finished.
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
                // index is already past npoints here, so isDone() turns true as soon as this flag
                // is set.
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
