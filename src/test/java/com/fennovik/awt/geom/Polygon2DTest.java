/*
 * Exercises Polygon2D and Polyline2D containment, intersection, bounds and path iteration, both in
 * world coordinates and after a TransformExt is set on the shape. Two small transforms act as
 * world-to-device maps: Scala multiplies every coordinate by a factor, and SpecchioY negates every
 * y. The helper quadrato builds an axis-aligned square from four corners added in a fixed order.
 * The helper segmenti walks a PathIterator to its end and keeps only the segment types, so tests
 * compare the form of a path and not its coordinates. Each test builds its own shapes, so no state
 * is shared between tests.
 */
package com.fennovik.awt.geom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.glf.goodies.AbstractTransformExt;
import com.sun.glf.goodies.TransformExt;

import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class Polygon2DTest {

    /** World to device: x and y times factor. */
    static class Scala extends AbstractTransformExt {
        /**
         * Multiplier applied alike to x and y.
         */
        final double factor;

        Scala(double factor) {
            this.factor = factor;
        }

        /**
         * Coordinates are interleaved x,y pairs, so n points span 2*n slots; for example n=2, src
         * {1,2,3,4} and factor 2 give {2,4,6,8}.
         */
        public void transformImpl(float[] src, int srcOff, float[] dst, int dstOff, int n) {
            for (int i = 0; i < 2 * n; i++) {
                dst[dstOff + i] = (float) (src[srcOff + i] * factor);
            }
        }

        /**
         * Same scaling as the float version, without the narrowing cast.
         */
        public void transformImpl(double[] src, int srcOff, double[] dst, int dstOff, int n) {
            for (int i = 0; i < 2 * n; i++) {
                dst[dstOff + i] = src[srcOff + i] * factor;
            }
        }

        /**
         * The inverse is a scale by the reciprocal, so Scala(2) inverts to Scala(0.5).
         */
        public TransformExt getInverse() {
            return new Scala(1 / factor);
        }
    }

    /** World to device: y mirrored, as map transforms do. */
    static class SpecchioY extends AbstractTransformExt {
        /**
         * Even slots are x and keep their sign, odd slots are y and are negated, so (3,4) becomes
         * (3,-4).
         */
        public void transformImpl(float[] src, int srcOff, float[] dst, int dstOff, int n) {
            for (int i = 0; i < 2 * n; i++) {
                dst[dstOff + i] = (i % 2 == 0 ? 1 : -1) * src[srcOff + i];
            }
        }

        public void transformImpl(double[] src, int srcOff, double[] dst, int dstOff, int n) {
            for (int i = 0; i < 2 * n; i++) {
                dst[dstOff + i] = (i % 2 == 0 ? 1 : -1) * src[srcOff + i];
            }
        }

        /**
         * Negating y twice gives back the input, so the transform is its own inverse.
         */
        public TransformExt getInverse() {
            return this;
        }
    }

    /**
     * The six-slot buffer fits the most coordinates any segment type writes; its contents are
     * thrown away and only the returned types are kept.
     */
    private static List<Integer> segmenti(PathIterator it) {
        List<Integer> tipi = new ArrayList<>();
        double[] coords = new double[6];
        for (; !it.isDone(); it.next()) {
            tipi.add(it.currentSegment(coords));
        }
        return tipi;
    }

    /**
     * Corners go (min,min), (min,max), (max,max), (max,min), once around the square;
     * quadrato(0,10) spans 0..10 on both axes.
     */
    private static Polygon2D.Double quadrato(double min, double max) {
        Polygon2D.Double p = new Polygon2D.Double();
        p.addPoint(min, min);
        p.addPoint(min, max);
        p.addPoint(max, max);
        p.addPoint(max, min);
        return p;
    }

    @Test
    public void containsAndIntersectsThroughATransform() {
        // Untransformed, the square covers 0..10, so (15,5) is outside and the rectangle 11..13
        // misses it. After Scala(2) the device square covers 0..20, so (15,15) is inside and the
        // bounds are 0,0,20,20.
        Polygon2D.Double p = quadrato(0, 10);
        assertTrue(p.contains(5.0, 5.0));
        assertFalse(p.contains(15.0, 5.0));
        assertTrue(p.intersects(8, 8, 5, 5));
        assertFalse(p.intersects(11, 11, 2, 2));

        p.setTransform(new Scala(2));
        assertTrue(p.contains(15.0, 15.0));
        assertTrue(p.intersects(18, 18, 5, 5));
        assertEquals(new Rectangle2D.Double(0, 0, 20, 20), p.getBounds2D());
    }

    @Test
    public void aPartStartingInsideIsAHole() {
        // The 4..6 square starts inside the first ring, so it is expected to cut a hole at (5,5).
        // The 20..30 square lies outside every ring and counts as filled area.
        Polygon2D.Double p = quadrato(0, 10);
        p.addPolygon2D(quadrato(4, 6));
        p.addPolygon2D(quadrato(20, 30));
        assertFalse(p.contains(5.0, 5.0));
        assertTrue(p.contains(2.0, 2.0));
        assertTrue(p.contains(25.0, 25.0));
    }

    @Test
    public void anEmptyPolygonGrowsFromItsFirstPoints() {
        // The polygon starts from zero-length arrays and its bounds are asked for before any point
        // exists; points added afterwards must still form a triangle that contains (5,3).
        Polygon2D.Double p = new Polygon2D.Double(new double[0], new double[0], 0, true);
        p.getBounds2D();
        p.addPoint(10, 0);
        p.addPoint(5, 10);
        p.addPoint(0, 0);
        assertTrue(p.contains(5.0, 3.0));
    }

    @Test
    public void aPlainPolygonIteratesAsOneClosedRing() {
        Polygon2D.Float f = new Polygon2D.Float();
        f.addPoint(0f, 0f);
        f.addPoint(0f, 10f);
        f.addPoint(10f, 10f);
        f.addPoint(10f, 0f);
        // A four-point ring is expected as one move, three lines and one close, for both the float
        // and the double variant.
        List<Integer> anello = Arrays.asList(PathIterator.SEG_MOVETO, PathIterator.SEG_LINETO,
                PathIterator.SEG_LINETO, PathIterator.SEG_LINETO, PathIterator.SEG_CLOSE);
        assertEquals(anello, segmenti(f.getPathIterator(null)));
        assertEquals(anello, segmenti(quadrato(0, 10).getPathIterator(null)));
    }

    @Test
    public void aPolylineInsideTheRectangleIsHit() {
        // Both vertices, (2,2) and (4,4), lie inside the 0..10 rectangle, so the test expects a
        // hit even though no rectangle edge is crossed.
        Polyline2D.Double l = new Polyline2D.Double(new double[]{2, 4}, new double[]{2, 4}, 2, true);
        assertTrue(l.intersects(0, 0, 10, 10));
    }

    @Test
    public void aMirroredYAxisKeepsBoundsAndHits() {
        // Mirroring y of the 0..10 square gives y from -10 to 0, so the expected bounds start at
        // (0,-10) and are 10 by 10.
        Rectangle2D atteso = new Rectangle2D.Double(0, -10, 10, 10);
        Polygon2D.Double p = quadrato(0, 10);
        p.setTransform(new SpecchioY());
        assertEquals(atteso, p.getBounds2D());
        // The rectangle 4..6 by -6..-4 lies inside the mirrored square but not inside the
        // untransformed one.
        assertTrue(p.intersects(4, -6, 2, 2));
        // The diagonal from (0,0) to (10,10) has the same bounds as the square, so all three
        // shapes share one expected rectangle after mirroring.
        Polyline2D.Double l = new Polyline2D.Double(new double[]{0, 10}, new double[]{0, 10}, 2, true);
        l.setTransform(new SpecchioY());
        assertEquals(atteso, l.getBounds2D());
        // Shape2D takes its transform at construction and must report the same mirrored bounds.
        assertEquals(atteso, new Shape2D(quadrato(0, 10), new SpecchioY()).getBounds2D());
    }
}
