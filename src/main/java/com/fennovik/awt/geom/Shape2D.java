package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Class extends java.awt.Shape and permits to apply a
 * composition of TransformExt (typical in the case of create
 * World-to-Device transform) to concrete Shape object.
 *
 * For example with this class we can get java.awt.Shape of Unit
 * by applying US-to-STDIO-to-Device composition of TransformExt.
 *
 */
public class Shape2D implements Shape {


	/**
	 * The wrapped shape must be non-null, since every method uses it. A null transform makes this
	 * a pass-through of that shape.
	 */
	private Shape shp = null;
	private TransformExt transform = null;

	public Shape2D(Shape sh, TransformExt trans) {
		shp = sh;
		transform = trans;
	}

	public Rectangle getBounds() {
		return getBounds2D().getBounds();
	}

	public Rectangle2D getBounds2D() {
		Rectangle2D bounds = shp.getBounds2D();
		// The four corners are mapped, and the box is rebuilt from the smallest and largest mapped
		// coordinates.
		return boundsOf(bounds.getMinX(), bounds.getMinY(), bounds.getMaxX(), bounds.getMaxY(), transform);
	}

	private static Rectangle2D boundsOf(double x0, double y0, double x1, double y1, TransformExt t) {
		double [] trs = Polyline2D.mappedBox(x0, y0, x1, y1, t);
		return new Rectangle2D.Double(trs[0], trs[1], trs[2]-trs[0], trs[3]-trs[1]);
	}

	/**
	 * The query point is mapped back through the inverse, so the test runs in the wrapped shape's
	 * own coordinates. The inverse is recomputed on every call.
	 */
	public boolean contains(double x, double y) {
		double [] trs=new double[] {x,y};
		if (transform != null)
			transform.getInverse().transform(trs, 0, trs, 0, 1);
		return shp.contains(trs[0],trs[1]);
	}

	public boolean contains(Point2D p) {
		return contains(p.getX(),p.getY());
	}

	/**
	 * The four corners of the rectangle are mapped back through the inverse. The rectangle
	 * is then rebuilt from their bounds in the shape's own space.
	 */
	public boolean intersects(double x, double y, double w, double h) {
		return shp.intersects(boundsOf(x, y, x+w, y+h, transform == null ? null : transform.getInverse()));
	}

	public boolean intersects(Rectangle2D r) {
		return intersects(r.getX(),r.getY(),r.getWidth(),r.getHeight());
	}

	public boolean contains(double x, double y, double w, double h){
		return shp.contains(boundsOf(x, y, x+w, y+h, transform == null ? null : transform.getInverse()));
	}

	public boolean contains(Rectangle2D r) {
		return contains(r.getX(),r.getY(),r.getWidth(),r.getHeight());
	}

	public PathIterator getPathIterator(AffineTransform at) {
		// The wrapped shape's path is read untransformed. The iterator applies the TransformExt
		// and then at.
		return new Shape2DIterator(shp.getPathIterator(null), at, transform);
	}


	public PathIterator getPathIterator(AffineTransform at, double flatness) {
		return new Shape2DIterator(shp.getPathIterator(null, flatness), at, transform);
	}


}
