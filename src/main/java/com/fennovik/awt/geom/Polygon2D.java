package com.fennovik.awt.geom;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import sun.awt.geom.Crossings;

/**
 * A polygon shape that can hold holes and separate parts.
 *
 */
public abstract class Polygon2D extends Polyline2D
{

    /**
     * A Polygon2D.Float class. 
     * 
     * This class support holes and separate parts whose coordinates are specified 
     * in float precision.
     */
    public static class Float extends Polygon2D {
        
        protected float[] xpoints = null;
        protected float[] ypoints = null;
        
        /**
         * Constructs an empty Polygon2D.
         */
        public Float() {
            this.xpoints = new float[4];
            this.ypoints = new float[4];
        }

        // If copy is false the passed arrays are shared, not copied, and
        // their length is not checked against npoints.
        public Float(float[] xpoints, float[] ypoints, int npoints,
                        boolean copy) {
            this.npoints = npoints;
            
            if (copy) {
                // Reads only the first npoints entries. A shorter input array makes arraycopy
                // throw IndexOutOfBoundsException.
                this.xpoints = new float[npoints];
                this.ypoints = new float[npoints];
                System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
                System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
            } else {
                this.xpoints = xpoints;
                this.ypoints = ypoints;
            }

        }
        
        public Float(float[] xpoints, float[] ypoints, int npoints,
                        boolean copy, Rectangle2D rect) {
            this.npoints = npoints;
            // Rect becomes the cached bounds as given, and later appends change that object in
            // place.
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
        
        /**
         * Determines whether the specified Point2D is inside this Polygon2D.
         * 
         * @param x  the x coordinate of the specified point to be tested
         * @param y  the y coordinate of the specified point to be tested
         *
         * @return {@code true} if the Polygon2D contains the specified
         *         point; {@code false} otherwise.
         */
        public boolean contains(double x, double y) {
            // fast-fail if the point is outside the bounds of this shape; the
            // test is performed on the untransformed bounds
            double[] trs = new double[]{x, y};
            if (transform != null) {
                (transform.getInverse()).transform(trs, 0, trs, 0, 1);
            }
            // The bounding box includes holes and related parts, so a point outside it cannot be
            // in any part. Fewer than three vertices enclose no area.
            if (npoints > 2 && getUntrasformedBounds2D().contains(trs[0], trs[1])) {
                // Holes are checked before related parts, so a point in a hole returns false even
                // if a related part also covers it.
                if (nholes > 0) {
                    for (int i = 0; i < nholes; i++) {
                        if (holes[i].contains(x, y)) {
                            return false;
                        }
                    }
                }
                // A point inside a related part is inside the shape without testing the outer
                // ring.
                if (nrelateds > 0) {
                    for (int i = 0; i < nrelateds; i++) {
                        if (relateds[i].contains(x, y)) {
                            return true;
                        }
                    }
                }
            } else {
                return false;
            }

            int hits = 0;
            // Starting from the last vertex closes the ring, so the edge from the last vertex back
            // to the first is also tested.
            float lastx = xpoints[npoints - 1];
            float lasty = ypoints[npoints - 1];
            float curx, cury;

            for (int i = 0; i < npoints; lastx = curx, lasty = cury, i++) {
                curx = xpoints[i];
                cury = ypoints[i];

                if (cury == lasty) {  // segment is horizontal
                    continue;
                }

                float leftx;
                if (curx < lastx) {  // segment is pointing left (west)
                    // The ray runs from the point toward +x, so an edge lying wholly at or left of
                    // the point cannot be crossed.
                    if (trs[0] >= lastx) {
                        continue;
                    }
                    leftx = curx;
                } else {            // segment is pointing right (east)
                    if (trs[0] >= curx) {
                        continue;
                    }
                    leftx = lastx;
                }

                double test1, test2;
                if (cury < lasty) {   // segment is pointing up (north)
                    // Each edge spans the half-open range [min y, max y), so a vertex shared by
                    // two edges is counted only once.
                    if (trs[1] < cury || trs[1] >= lasty) {
                        continue;
                    }
                    // The point is left of the edge's leftmost end, so the ray must cross it and
                    // no slope test is needed.
                    if (trs[0] < leftx) {
                        hits++;
                        continue;
                    }
                    test1 = trs[0] - curx;
                    test2 = trs[1] - cury;
                } else {                       // segment is pointing down (south)
                    if (trs[1] < lasty || trs[1] >= cury) {
                        continue;
                    }
                    if (trs[0] < leftx) {
                        hits++;
                        continue;
                    }
                    test1 = trs[0] - lastx;
                    test2 = trs[1] - lasty;
                }

                // The point lies left of the edge at its own height when its x offset is below the
                // edge's x offset there. For an edge from (0,0) to (4,4) and the point (1,2):
                // test1 = 1 and 2 / 4 * 4 = 2, so it counts as a hit. The divisor is never zero
                // because horizontal edges were skipped.
                if (test1 < (test2 / (lasty - cury) * (lastx - curx))) {
                    hits++;
                }
            }
            // Even-odd rule: an odd number of crossings means inside.
            return ((hits & 1) != 0);
        }
        
        /**
         * Returns the bounding box of this Polygon2D in integer precision. 
         * 
         * @return The bounding box of this Polygon2D stored in a {@link Rectangle}.
         */
        @Override
        public Rectangle getBounds() {
            return getBounds2D().getBounds();
        }

        /**
         * Returns the bounding box of this Polygon2D in 
         * {@code float} or {@code double} precision. 
         * depending on creation precision of this {@code Polygon2D}. 
         * 
         * @return A {@code Rectangle2D}, specifying the bounding box of this polygon.
         */
        @Override
        public Rectangle2D getBounds2D() {
            if(this.bounds == null)
                calculateBounds(this.xpoints, this.ypoints, this.npoints);
            
            // Narrowed to float to match this class's precision.
            // All four corners are mapped, and the result is the box around their images.
            double[] trs = mappedBox((float)this.bounds.getMinX(), (float)bounds.getMinY(), 
                                     (float)bounds.getMaxX(), (float)bounds.getMaxY(), transform);
            return new Rectangle2D.Float((float)trs[0], (float)trs[1], (float)(trs[2] - trs[0]), (float)(trs[3] - trs[1]));
        }
        
        /**
         * Returns the cached rectangle itself, which updateBounds and addPolygon2D later change in
         * place.
         */
        protected Rectangle2D getUntrasformedBounds2D() {
            if(this.bounds == null)
                calculateBounds(this.xpoints, this.ypoints, this.npoints);
            
            return bounds;
        }

        /**
         * Returns an iterator object that iterates along the Polygon2D 
         * boundary and provides access to the geometry of the outline of the 
         * Polygon2D. 
         * 
         * An optional AffineTransform can be specified so that the 
         * coordinates returned in the iteration are transformed accordingly.
         *
         * @param at an optional {@code AffineTransform} to be applied to 
         * the coordinates as they are returned in the iteration, 
         * or {@code null} if untransformed coordinates are desired.
         * @return A {@link PathIterator} object that provides access to the 
         * geometry of this Polygon2D's outline. 
         */
        @Override
        public PathIterator getPathIterator(AffineTransform at) {
            // The iterator receives both the caller's transform and this shape's own transform.
            return new PolygonFloatIterator(this, at, transform);
        }
        
        /**
         * Returns an iterator object that iterates along the {@code Polygon2D} 
         * boundary and provides access to a flattened view of the outline of the 
         * Polygon2D.
         * 
         * An optional AffineTransform can be specified so that the
         * coordinates returned in the iteration are transformed accordingly.
         * 
         * @param at an optional {@code AffineTransform} to be applied to 
         * the coordinates as they are returned in the iteration, 
         * or {@code null} if untransformed coordinates are desired.
         * @param flatness the maximum distance that the line segments used to 
         * approximate the true curve can deviate from the true curve 
         * @return A {@link PathIterator} object that provides access to the 
         * geometry of this Polygon2D's outline
         */
        @Override
        public PathIterator getPathIterator(AffineTransform at, double flatness) {
            // Polygon outlines are straight segments, so flattening passes them through unchanged.
            return new FlatteningPathIterator(getPathIterator(at), flatness);
        }
        
        protected void calculateBounds(float[] xpoints, float[] ypoints, int npoints) {
            // Starting at the extremes lets the first vertex set both the min and the max. With
            // zero points the width is -MAX_VALUE - MAX_VALUE, which overflows to -Infinity, and
            // Rectangle2D treats the box as empty.
            float  boundsMinX = java.lang.Float.MAX_VALUE;
            float  boundsMinY = java.lang.Float.MAX_VALUE;
            float  boundsMaxX = -java.lang.Float.MAX_VALUE;
            float  boundsMaxY = -java.lang.Float.MAX_VALUE;
            
            for (int i = 0; i < npoints; i++) {
                float  x = xpoints[i];
                boundsMinX = Math.min(boundsMinX, x);
                boundsMaxX = Math.max(boundsMaxX, x);
                
                float  y = ypoints[i];
                boundsMinY = Math.min(boundsMinY, y);
                boundsMaxY = Math.max(boundsMaxY, y);
            }
            bounds = new Rectangle2D.Float(boundsMinX, boundsMinY, 
                    boundsMaxX - boundsMinX, boundsMaxY - boundsMinY);
            
            // Holes and related parts are merged in so the bounds fast-fail in contains and
            // intersects covers every part.
            if (nholes > 0) {
                for (int i = 0; i < nholes; i++) {
                    bounds.add(holes[i].getBounds2D());
                }
            }
            if (nrelateds > 0) {
                for (int i = 0; i < nrelateds; i++) {
                    bounds.add(relateds[i].getBounds2D());
                }
            }
        }

        protected void updateBounds(float x, float y) {
            // Requires the cached bounds to be a Rectangle2D.Float. A rect of another class passed
            // to the constructor or setPoints makes this cast throw ClassCastException. The cached
            // rectangle, possibly the caller's own object, is changed in place.
            Rectangle2D.Float tmp = (Rectangle2D.Float)this.bounds;
            
            // A box computed from zero points has negative size; the first point starts it afresh.
            if (tmp.width < 0 || tmp.height < 0) {
                tmp.setRect(x, y, 0, 0);
                return;
            }
            
            // Example: box x=0, width=4. Adding x=-2 gives x=-2, width=6. Adding x=5 to the first
            // box gives width=max(4, 5)=5.
            if (x < tmp.x) {
                tmp.width += tmp.x - x;
                tmp.x = x;
            } else {
                tmp.width = Math.max(tmp.width, x - tmp.x);
            }

            if (y < tmp.y) {
                tmp.height += tmp.y - y;
                tmp.y = y;
            } else {
                tmp.height = Math.max(tmp.height, y - tmp.y);
            }
        }
        
        @Override
        protected Crossings getCrossings(double xlo, double ylo, 
                                         double xhi, double yhi) {
            Crossings cross = new Crossings.EvenOdd(xlo, ylo, xhi, yhi);
            // Starts from the last vertex so the closing edge is accumulated too.
            float lastx = xpoints[npoints - 1];
            float lasty = ypoints[npoints - 1];
            float curx, cury;

            for (int i = 0; i < npoints; lastx = curx, lasty = cury, i++) {
                curx = xpoints[i];
                cury = ypoints[i];
                // A true result means this edge meets the query rectangle, so crossings are
                // useless. Callers read null as "boundary touches the rectangle": contains answers
                // false, intersects answers true.
                if (cross.accumulateLine(lastx, lasty, curx, cury)) {
                    return null;
                }
            }
            return cross;
        }
        
        protected boolean rectIntersect(double x, double y, double w, double h){
            
            return false;
        }

        /**
         * Appends the specified vertice to this Polygon2D and updates the 
         * bounding box if it has already been calculated; otherwise the 
         * bounding box is calculated only when needed.
         * 
         * @param x x - coordinate of the point to add
         * @param y y - coordinate of the point to add
         */
        public void addPoint(float x, float y) {
            
            // resize internal arrays if needed 
            if (npoints == this.xpoints.length) {
                float[] tmp;

                // Doubles capacity, for example 8 to 16. Arrays copied at exactly npoints entries
                // grow on the first append.
                tmp = new float[Math.max(npoints * 2, 4)];
                System.arraycopy(this.xpoints, 0, tmp, 0, npoints);
                this.xpoints = tmp;

                tmp = new float[Math.max(npoints * 2, 4)];
                System.arraycopy(this.ypoints, 0, tmp, 0, npoints);
                this.ypoints = tmp;
            }
            // With arrays shared through copy=false, this writes into the caller's array while it
            // still has spare room.
            this.xpoints[npoints] = x;
            this.ypoints[npoints] = y;
            npoints++;
            
            // update bounds 
            if (bounds != null) {
                // The box is only grown when already cached. Otherwise it is computed in full on
                // the next request.
                updateBounds(x, y);
            }
        }

        /**
         * Sets the coordinates of his Polygon2D to the ones 
         * specified in the arrays of {@code x} and {@code y} coordinates. 
         * 
         * The validity of the coordinates is not checked.
         * 
         * @param xpoints the array of {@code x} coordinates
         * @param ypoints the array of {@code y} coordinates
         * @param npoints the total number of coordinates to be read from the 
         * arrays
         * @param copy if {@code true} data is copied, otherwise data is 
         * shared between this {@code Polygon2D} and input parameters. 
         */
        public void setPoints(float[] xpoints, float[] ypoints, 
                int npoints, boolean copy) {
            this.npoints = npoints;
            // Cleared so the next bounds request recomputes from the new points.
            this.bounds = null;
            // Parts from the previous outline would not match the new points, so holes and related
            // parts are dropped.
            super.erasePolygon2D();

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
        
        /**
         * Sets the coordinates of this Polygon2D to the ones 
         * specified in the arrays of {@code x} and {@code y} coordinates. 
         * 
         * In addition this polygon bounds are set to a given passed value.
         * The validity of the coordinates is not checked.
         * 
         * @param xpoints the array of {@code x} coordinates
         * @param ypoints the array of {@code y} coordinates
         * @param npoints the total number of coordinates to be read from the 
         * arrays
         * @param copy if {@code true} data is copied, otherwise data is 
         * shared between this {@code Polygon2D} and input parameters. 
         * @param rect the bounds to use for this polygon
         */
        public void setPoints(float[] xpoints, float[] ypoints, 
                int npoints, boolean copy, Rectangle2D rect) {
            this.npoints = npoints;
            // Rect is used as given, not checked against the points, and later appends change it
            // in place.
            this.bounds = rect;
            super.erasePolygon2D();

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
         /**
         * Returns {@code true} if points appear in 
         * clockwise order on the polygon's boundary; {@code false} otherwise.
         * 
         * Attention: if the polygon is highly 
         * concave and non-monotone, this function may report as true even if the
         * vertices are sorted in counter-clockwise order.
         *
         * @return {@code true} if points appear in 
         * clockwise order on the polygon's boundary; {@code false} otherwise.
         */
        @Override
        public boolean isClockWiseSorted() {
            float[] a = new float[2];
            float[] b = new float[2];
            float[] c = new float[2];

            // The lowest vertex, taking the rightmost on ties, is always convex, so the turn there
            // gives the orientation of the whole ring.
            int m = findLRVertex();

            // take the previous and next vertices and compute orientation of the
            // triangle they form, i.e. detect convex situation.  That is, we compute
            // cross product of consecutive edges, and determine the sign of its
            // vertical component.
            int m1 = (m + (npoints - 1)) % npoints;
            a[0] = xpoints[m1];
            b[0] = xpoints[m];
            c[0] = xpoints[(m + 1) % npoints];
            a[1] = ypoints[m1];
            b[1] = ypoints[m];
            c[1] = ypoints[(m + 1) % npoints];

            // Twice the signed area of triangle a, b, c. For a=(0,1), b=(0,0), c=(1,0), area2 = 1,
            // which is positive, so the answer is false.
            float area2 =
                (a[0] * b[1] - a[1] * b[0]
                + a[1] * c[0] - a[0] * c[1]
                + b[0] * c[1] - c[0] * b[1]);
            
            // A zero area means the three vertices are collinear, and that case is reported as
            // clockwise.
            if (area2 > 0) {
                // ccw
                return false;
            } else if (area2 < 0) {
                // cw
                return true;
            } else {
                // collinear
                return true;
            }
        }
        
        // find the vertex with the smallest y, taking the largest x on ties
        private int findLRVertex() {
            float[] min = new float[2];
            min[0] = this.xpoints[0];
            min[1] = this.ypoints[0];

            int m = 0;
            int i;
            
            for (i = 0; i < npoints; i++) {
                // Strict comparisons keep the earliest index among exactly repeated vertices.
                if ((ypoints[i] < min[1])
                    || ((ypoints[i] == min[1]) && (xpoints[i] > min[0]))) {
                    m = i;
                    min[0] = xpoints[m];
                    min[1] = ypoints[m];
                }
            }
            return m;
        }
    }

    /**
     * A Polygon2D.Double class. 
     * 
     * This class support holes and separate parts whose coordinates are specified 
     * in double precision.
     */
    public static class Double extends Polygon2D {
        
        protected double[] xpoints = null;
        protected double[] ypoints = null;
        
        /**
         * Constructs an empty Polygon2D.
         */
        public Double() {
            this.xpoints = new double[4];
            this.ypoints = new double[4];
        }

        // If copy is false the passed arrays are shared, not copied, and
        // their length is not checked against npoints.
        public Double(double[] xpoints, double[] ypoints, int npoints,
                        boolean copy) {
            this.npoints = npoints;
            
            if (copy) {
                // Reads only the first npoints entries of the inputs.
                this.xpoints = new double[npoints];
                this.ypoints = new double[npoints];
                System.arraycopy(xpoints, 0, this.xpoints, 0, npoints);
                System.arraycopy(ypoints, 0, this.ypoints, 0, npoints);
            } else {
                this.xpoints = xpoints;
                this.ypoints = ypoints;
            }

        }

        public Double(double[] xpoints, double[] ypoints, int npoints,
                        boolean copy, Rectangle2D rect) {
            this.npoints = npoints;
            // Rect becomes the cached bounds and is changed in place by later appends.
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
        
        /**
         * Determines whether the specified Point2D is inside this Polygon2D.
         * 
         * @param x  the x coordinate of the specified point to be tested
         * @param y  the y coordinate of the specified point to be tested
         *
         * @return {@code true} if the Polygon2D contains the specified
         *         point; {@code false} otherwise.
         */
        public boolean contains(double x, double y) {
            // fast-fail if the point is outside the bounds of this shape; the
            // test is performed on the untransformed bounds
            double[] trs = new double[]{x, y};
            if (transform != null) {
                (transform.getInverse()).transform(trs, 0, trs, 0, 1);
            }
            // The bounds include every part, and fewer than three vertices enclose nothing.
            if (npoints > 2 && getUntrasformedBounds2D().contains(trs[0], trs[1])) {
                if (nholes > 0) {
                    // Holes win over related parts: a point in a hole returns false.
                    for (int i = 0; i < nholes; i++) {
                        if (holes[i].contains(x, y)) {
                            return false;
                        }
                    }
                }
                if (nrelateds > 0) {
                    for (int i = 0; i < nrelateds; i++) {
                        if (relateds[i].contains(x, y)) {
                            return true;
                        }
                    }
                }
            // polygon with < 3 vertices cannot contain
            } else {
                return false;
            }

            int hits = 0;
            // Starting from the last vertex includes the closing edge.
            double lastx = xpoints[npoints - 1];
            double lasty = ypoints[npoints - 1];
            double curx, cury;

            for (int i = 0; i < npoints; lastx = curx, lasty = cury, i++) {
                curx = xpoints[i];
                cury = ypoints[i];

                if (cury == lasty) {  // segment is horizontal
                    continue;
                }

                double leftx;
                if (curx < lastx) {  // segment is pointing left (west)
                    if (trs[0] >= lastx) {
                        continue;
                    }
                    leftx = curx;
                } else {            // segment is pointing right (east)
                    if (trs[0] >= curx) {
                        continue;
                    }
                    leftx = lastx;
                }

                double test1, test2;
                if (cury < lasty) {   // segment is pointing up (north)
                    // Half-open range [min y, max y), so shared vertices count once.
                    if (trs[1] < cury || trs[1] >= lasty) {
                        continue;
                    }
                    if (trs[0] < leftx) {
                        hits++;
                        continue;
                    }
                    test1 = trs[0] - curx;
                    test2 = trs[1] - cury;
                } else {                       // segment is pointing down (south)
                    if (trs[1] < lasty || trs[1] >= cury) {
                        continue;
                    }
                    if (trs[0] < leftx) {
                        hits++;
                        continue;
                    }
                    test1 = trs[0] - lastx;
                    test2 = trs[1] - lasty;
                }

                // Compares the point's x offset with the edge's x offset at the point's height.
                // For the edge (0,0) to (4,4) and the point (1,2): 1 < 2, so it counts as a hit.
                if (test1 < (test2 / (lasty - cury) * (lastx - curx))) {
                    hits++;
                }
            }
            return ((hits & 1) != 0);
        }
        
        /**
         * Returns the bounding box of this Polygon2D in integer precision. 
         * 
         * @return The bounding box of this Polygon2D stored in a {@link Rectangle}.
         */
        @Override
        public Rectangle getBounds() {
            return getBounds2D().getBounds();
        }

        /**
         * Returns the bounding box of this Polygon2D in 
         * {@code float} or {@code double} precision. 
         * depending on creation precision of this {@code Polygon2D}. 
         * 
         * @return A {@code Rectangle2D}, specifying the bounding box of this polygon.
         */
        @Override
        public Rectangle2D getBounds2D() {
            if(this.bounds == null)
                calculateBounds(this.xpoints, this.ypoints, this.npoints);
            
            // All four corners are mapped, and the result is the box around their images.
            double[] trs = mappedBox(bounds.getMinX(), bounds.getMinY(), 
                                     bounds.getMaxX(), bounds.getMaxY(), transform);
            return new Rectangle2D.Double(trs[0], trs[1], trs[2] - trs[0], trs[3] - trs[1]);
        }
        
        protected Rectangle2D getUntrasformedBounds2D() {
            if(this.bounds == null)
                calculateBounds(this.xpoints, this.ypoints, this.npoints);
            
            return bounds;
        }

        /**
         * Returns an iterator object that iterates along the Polygon2D 
         * boundary and provides access to the geometry of the outline of the 
         * Polygon2D. 
         * 
         * An optional AffineTransform can be specified so that the 
         * coordinates returned in the iteration are transformed accordingly.
         *
         * @param at an optional {@code AffineTransform} to be applied to 
         * the coordinates as they are returned in the iteration, 
         * or {@code null} if untransformed coordinates are desired.
         * @return A {@link PathIterator} object that provides access to the 
         * geometry of this Polygon2D's outline. 
         */
        @Override
        public PathIterator getPathIterator(AffineTransform at) {
            return new PolygonDoubleIterator(this, at, transform);
        }
        
        /**
         * Returns an iterator object that iterates along the {@code Polygon2D} 
         * boundary and provides access to a flattened view of the outline of the 
         * Polygon2D.
         * 
         * An optional AffineTransform can be specified so that the
         * coordinates returned in the iteration are transformed accordingly.
         * 
         * @param at an optional {@code AffineTransform} to be applied to 
         * the coordinates as they are returned in the iteration, 
         * or {@code null} if untransformed coordinates are desired.
         * @param flatness the maximum distance that the line segments used to 
         * approximate the true curve can deviate from the true curve 
         * @return A {@link PathIterator} object that provides access to the 
         * geometry of this Polygon2D's outline
         */
        @Override
        public PathIterator getPathIterator(AffineTransform at, double flatness) {
            return new FlatteningPathIterator(getPathIterator(at), flatness);
        }
        
        protected void calculateBounds(double[] xpoints, double[] ypoints, int npoints) {
            // With zero points the width overflows to -Infinity, and Rectangle2D treats the box as
            // empty.
            double  boundsMinX = java.lang.Double.MAX_VALUE;
            double  boundsMinY = java.lang.Double.MAX_VALUE;
            double  boundsMaxX = -java.lang.Double.MAX_VALUE;
            double  boundsMaxY = -java.lang.Double.MAX_VALUE;
            
            for (int i = 0; i < npoints; i++) {
                double  x = xpoints[i];
                boundsMinX = Math.min(boundsMinX, x);
                boundsMaxX = Math.max(boundsMaxX, x);
                
                double  y = ypoints[i];
                boundsMinY = Math.min(boundsMinY, y);
                boundsMaxY = Math.max(boundsMaxY, y);
            }
            bounds = new Rectangle2D.Double(boundsMinX, boundsMinY, 
                    boundsMaxX - boundsMinX, boundsMaxY - boundsMinY);
            
            // Merging the parts keeps the bounds fast-fail valid for related parts outside the
            // outer ring.
            if (nholes > 0) {
                for (int i = 0; i < nholes; i++) {
                    bounds.add(holes[i].getBounds2D());
                }
            }
            if (nrelateds > 0) {
                for (int i = 0; i < nrelateds; i++) {
                    bounds.add(relateds[i].getBounds2D());
                }
            }
        }
        
        protected void updateBounds(double x, double y) {
            // Requires a Rectangle2D.Double here, otherwise the cast throws ClassCastException.
            // The box is changed in place.
            Rectangle2D.Double tmp = (Rectangle2D.Double)this.bounds;
            
            // A box computed from zero points has negative size; the first point starts it afresh.
            if (tmp.width < 0 || tmp.height < 0) {
                tmp.setRect(x, y, 0, 0);
                return;
            }
            
            if (x < tmp.x) {
                tmp.width += tmp.x - x;
                tmp.x = x;
            } else {
                tmp.width = Math.max(tmp.width, x - tmp.x);
            }

            if (y < tmp.y) {
                tmp.height += tmp.y - y;
                tmp.y = y;
            } else {
                tmp.height = Math.max(tmp.height, y - tmp.y);
            }
        }
        
        @Override
        protected Crossings getCrossings(double xlo, double ylo, 
                                         double xhi, double yhi) {
            Crossings cross = new Crossings.EvenOdd(xlo, ylo, xhi, yhi);
            double lastx = xpoints[npoints - 1];
            double lasty = ypoints[npoints - 1];
            double curx, cury;

            for (int i = 0; i < npoints; lastx = curx, lasty = cury, i++) {
                curx = xpoints[i];
                cury = ypoints[i];
                // A true result means an edge meets the rectangle, and callers read null that way.
                if (cross.accumulateLine(lastx, lasty, curx, cury)) {
                    return null;
                }
            }
            return cross;
        }
        
        protected boolean rectIntersect(double x, double y, double w, double h){
            
            return false;
        }

        /**
         * Appends the specified vertice to this Polygon2D and updates the 
         * bounding box if it has already been calculated; otherwise the 
         * bounding box is calculated only when needed.
         * 
         * @param x x - coordinate of the point to add
         * @param y y - coordinate of the point to add
         */
        public void addPoint(double x, double y) {
            
            // resize internal array if needed 
            if (npoints == this.xpoints.length) {
                double[] tmp;

                // Doubles capacity, for example 8 to 16.
                tmp = new double[Math.max(npoints * 2, 4)];
                System.arraycopy(this.xpoints, 0, tmp, 0, npoints);
                this.xpoints = tmp;

                tmp = new double[Math.max(npoints * 2, 4)];
                System.arraycopy(this.ypoints, 0, tmp, 0, npoints);
                this.ypoints = tmp;
            }
            this.xpoints[npoints] = x;
            this.ypoints[npoints] = y;
            npoints++;
            
            // update bounds 
            if (bounds != null) {
                updateBounds(x, y);
            }
        }

        /**
         * Sets the coordinates of this Polygon2D to the ones 
         * specified in the arrays of {@code x} and {@code y} coordinates. 
         * 
         * The validity of the coordinates is not checked.
         * 
         * @param xpoints the array of {@code x} coordinates
         * @param ypoints the array of {@code y} coordinates
         * @param npoints the total number of coordinates to be read from the 
         * arrays
         * @param copy if {@code true} data is copied, otherwise data is 
         * shared between this {@code Polygon2D} and input parameters. 
         */
        public void setPoints(double[] xpoints, double[] ypoints, int npoints, boolean copy) {
            this.npoints = npoints;
            this.bounds = null;
            // Old holes and related parts would not match the new points.
            super.erasePolygon2D();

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

         /**
         * Sets the coordinates of this Polygon2D to the ones 
         * specified in the arrays of {@code x} and {@code y} coordinates. 
         * 
         * In addition this polygon bounds are set to a given passed value.
         * The validity of the coordinates is not checked.
         * 
         * @param xpoints the array of {@code x} coordinates
         * @param ypoints the array of {@code y} coordinates
         * @param npoints the total number of coordinates to be read from the 
         * arrays
         * @param copy if {@code true} data is copied, otherwise data is 
         * shared between this {@code Polygon2D} and input parameters. 
         * @param rect the bounds to use for this polygon
         */
        public void setPoints(double[] xpoints, double[] ypoints, int npoints, boolean copy, Rectangle2D rect) {
            this.npoints = npoints;
            // Rect is kept as the cached bounds unchecked and is later changed in place.
            this.bounds = rect;
            super.erasePolygon2D();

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
        
         /**
         * Returns {@code true} if points appear in 
         * clockwise order on the polygon's boundary; {@code false} otherwise.
         * 
         * Attention: if the polygon is highly 
         * concave and non-monotone, this function may report as true even if the
         * vertices are sorted in counter-clockwise order.
         *
         * @return {@code true} if points appear in 
         * clockwise order on the polygon's boundary; {@code false} otherwise.
         */
        @Override
        public boolean isClockWiseSorted() {
            double[] a = new double[2];
            double[] b = new double[2];
            double[] c = new double[2];

            int m = findLRVertex();

            // take the previous and next vertices and compute orientation of the
            // triangle they form, i.e. detect convex situation.  That is, we compute
            // cross product of consecutive edges, and determine the sign of its
            // vertical component.
            int m1 = (m + (npoints - 1)) % npoints;
            a[0] = xpoints[m1];
            b[0] = xpoints[m];
            c[0] = xpoints[(m + 1) % npoints];
            a[1] = ypoints[m1];
            b[1] = ypoints[m];
            c[1] = ypoints[(m + 1) % npoints];

            // Twice the signed triangle area. A positive value gives false, and zero, for
            // collinear vertices, gives true.
            double area2 =
                (a[0] * b[1] - a[1] * b[0]
                + a[1] * c[0] - a[0] * c[1]
                + b[0] * c[1] - c[0] * b[1]);
            
            if (area2 > 0) {
                // ccw
                return false;
            } else if (area2 < 0) {
                // cw
                return true;
            } else {
                // collinear
                return true;
            }
        }
        
        // find the vertex with the smallest y, taking the largest x on ties
        private int findLRVertex() {
            double[] min = new double[2];
            min[0] = this.xpoints[0];
            min[1] = this.ypoints[0];

            int m = 0;
            int i;
            
            for (i = 0; i < npoints; i++) {
                if ((ypoints[i] < min[1])
                    || ((ypoints[i] == min[1]) && (xpoints[i] > min[0]))) {
                    m = i;
                    min[0] = xpoints[m];
                    min[1] = ypoints[m];
                }
            }
            return m;
        }
    }
    
    //
    // Fields
    //
    /**
     * The separate parts of this Polygon2D.
     */
    protected Polygon2D[] relateds;
    /**
     * The hole parts of this Polygon2D.
     */
    protected Polygon2D[] holes;
    /**
     * The number of separate parts stored in {@code relateds}.
     */
    protected int nrelateds = 0;
     /**
     * The number of hole parts stored in {@code holes}.
     */
    protected int nholes = 0;
    
    //
    // methods and constructors
    //
    @Override
    public boolean contains(double x, double y, double w, double h) {
        // composite rect
        double[] trs = mappedBox(x, y, x + w, y + h, transform == null ? null : transform.getInverse());
        
        // Unlike the point test, any shape with at least one vertex goes on to the crossings test.
        // Only the bounds' overlap with the rectangle is checked here, not containment.
        if (npoints > 0 && getUntrasformedBounds2D().intersects(trs[0], trs[1], trs[2] - trs[0], trs[3] - trs[1])) {
            if (nholes > 0) {
                for (int i = 0; i < nholes; i++) {
                    // A rectangle fully inside a hole is outside the shape, and this is checked
                    // before the related parts.
                    if (holes[i].contains(x, y, w, h)) {
                        return false;
                    }
                }
            }
            if (nrelateds > 0) {
                for (int i = 0; i < nrelateds; i++) {
                    if (relateds[i].contains(x, y, w, h)) {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        
        // The rectangle lies inside when the even-odd crossings cover its whole height from ylo to
        // yhi. A null result means an edge crosses it.
        Crossings cross = getCrossings(trs[0], trs[1], trs[2], trs[3]);
        if (cross != null && cross.covers(trs[1], trs[3])) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean contains(Point2D p2d) {
        return contains(p2d.getX(), p2d.getY());
    }
    
    @Override
    public boolean contains(Rectangle2D r2d) {
        return contains(r2d.getX(), r2d.getY(), r2d.getWidth(), r2d.getHeight());
    }
    
    public boolean contains(Point p) {
        return contains(p.x, p.y);
    }
    
    public boolean contains(int x, int y) {
        return contains((double)x, (double)y);
    }
    
    public boolean contains(float x, float y) {
        return contains((double)x, (double)y);
    }
    
    @Override
    public boolean intersects(double x, double y, double w, double h) {
        // composite rect
        // All four corners are mapped back so the test runs in untransformed vertex coordinates.
        // The box around the mapped corners then gives width and height.
        double[] trs = mappedBox(x, y, x + w, y + h, transform == null ? null : transform.getInverse());
        
        if (npoints > 0 && getUntrasformedBounds2D().intersects(trs[0], trs[1], trs[2] - trs[0], trs[3] - trs[1])) {
            if (nholes > 0) {
                for (int i = 0; i < nholes; i++) {
                    // Touching a hole or a related part counts as intersecting the shape.
                    if (holes[i].intersects(x, y, w, h)) {
                        return true;
                    }
                }
            }
            if (nrelateds > 0) {
                for (int i = 0; i < nrelateds; i++) {
                    if (relateds[i].intersects(x, y, w, h)) {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        
        Crossings cross = getCrossings(trs[0], trs[1], trs[2], trs[3]);
        // Only a non-null, empty crossing set proves the rectangle misses the outer ring. A null
        // result, meaning an edge crosses the rectangle, yields true.
        if (cross != null && cross.isEmpty()) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean intersects(Rectangle2D r2d) {
        return intersects(r2d.getX(), r2d.getY(), r2d.getWidth(), r2d.getHeight());
    }
    
    /**
     * Returns {@code true} if points appear in 
     * clockwise order on the polygon's boundary; {@code false} otherwise.
     * 
     * Attention: if the polygon is highly 
     * concave and non-monotone, this function may report as true even if the
     * vertices are sorted in counter-clockwise order.
     *
     * @return {@code true} if points appear in 
     * clockwise order on the polygon's boundary; {@code false} otherwise.
     */
    public abstract boolean isClockWiseSorted();
    
    protected abstract Crossings getCrossings(double xlo, double ylo, 
                                         double xhi, double yhi);
    
    protected void updateBounds(Rectangle2D rect) {
        // Merges into the cached box in place. Callers must ensure bounds is not null.
        bounds.add( rect );
    }
    
    /**
     * Resets this shape as not containing parts or holes
     */
    protected void erasePolygon2D() {
        // resets holes 
        nholes = 0;
        holes = null;
        // resets related parts
        nrelateds = 0;
        relateds = null;
    }
    
    /**
     * Adds polygon to this shape or as a hole or as a related part, 
     * according its position.
     * 
     * @param polyIn polygon to be added
     */
    public void addPolygon2D(Polygon2D polyIn) {
        // Holds one point, enough for a move-to or line-to segment.
        float tmp[] = new float[2];
        PathIterator iteratorIn = polyIn.getPathIterator(null);
        // Only the first vertex of polyIn decides its role. It becomes a hole if that vertex is
        // inside this shape, otherwise a separate part. The test also runs over existing parts, so
        // a start point inside an existing related part makes it a hole, and one inside an
        // existing hole makes it a related part.
        if(iteratorIn.currentSegment(tmp) != PathIterator.SEG_CLOSE){
            if(contains(tmp[0], tmp[1])){
                addHole(polyIn);
            } else{
                addRelated(polyIn);
            }
        } else{
            // An iterator whose first segment is a close has no vertex to test, so the polygon is
            // kept as a separate part.
            addRelated(polyIn);
        }
        
        // Grows the cached box in place. If none is cached yet, a later calculateBounds takes in
        // all parts anyway.
        if (bounds != null) {
            updateBounds(polyIn.getBounds2D());
        }
    }
    
    /**
     * Appends a related polygon part.
     * Internal, use only in addPolygon2D(Polygon2D polyIn).
     * 
     * @param polyIn The related part
     */
    protected void addRelated(Polygon2D polyIn){
        if (nrelateds == 0) {
            // The first part starts a fresh array of four, replacing any array left from before.
            relateds = new Polygon2D[4];
            relateds[0] = polyIn;
            nrelateds++;

        } else {
            // resize internal array if needed 
            if (nrelateds >= relateds.length) {
                Polygon2D[] tmp;

                // Grows by four slots each time: 4 to 8, then 12. The array is full here, so its
                // whole length is copied.
                tmp = new Polygon2D[(relateds.length / 4 + 1) * 4];
                System.arraycopy(relateds, 0, tmp, 0, relateds.length);
                relateds = tmp;
            }
            relateds[nrelateds] = polyIn;
            nrelateds++;
        }
    }
    
    /**
     * Appends a hole polygon part.
     * Internal, use only in addPolygon2D(Polygon2D polyIn).
     * 
     * @param polyIn The hole part
     */
    protected void addHole(Polygon2D polyIn){
        if (nholes == 0) {
            // The first hole starts a fresh array of four.
            holes = new Polygon2D[4];
            holes[0] = polyIn;
            nholes++;

        } else {
            // resize internal array if needed 
            if (nholes >= holes.length) {
                Polygon2D[] tmp;

                // Grows by four slots each time, like relateds.
                tmp = new Polygon2D[(holes.length / 4 + 1) * 4];
                System.arraycopy(holes, 0, tmp, 0, holes.length);
                holes = tmp;
            }
            holes[nholes] = polyIn;
            nholes++;
        }
    }
}
