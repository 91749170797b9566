/*
 * Renders grid lines into an ARGB image covering one device rectangle and serves rasters cut from
 * that image. The constructors store the settings, build a rotation by angle and its inverse, and
 * create a 10x10 placeholder image. setBoubds replaces the placeholder with an image the size of
 * the bounds, fills it with the background if there is one, and draws the lines. getRaster
 * subtracts the origin of deviceBounds, which stays null until setBoubds runs, so setBoubds has to
 * be called first.
 */
package com.fennovik.awt;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.PaintContext;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;

public class GridPaintContext implements PaintContext{
	
	/**
	 * Until setBoubds runs this is the 10x10 placeholder; getColorModel reports its ARGB model
	 * either way.
	 */
	BufferedImage image;
	BasicStroke stroke;
	Color color;
	Color background;
	int angle;
	int distance;
	/**
	 * Rotation by angle, which maps device points into the frame where the lines run vertically.
	 */
	AffineTransform at;
	/**
	 * Inverse rotation, which carries lines drawn in the rotated frame back to device space; a
	 * pure rotation always has an inverse, so the catch branch only keeps iat non-null.
	 */
	AffineTransform iat;
	
	Rectangle deviceBounds;
	
	public GridPaintContext (BasicStroke stroke, Color color, int angle, int distance) {
		this.stroke = stroke;
		this.color = color;		
		background = null;
		this.angle = angle;
		this.distance = distance;
		image = new BufferedImage (10, 10, BufferedImage.TYPE_INT_ARGB);
		double rad = angle*(Math.PI/180);
		at = AffineTransform.getRotateInstance (rad);
		try {
			iat = at.createInverse ();
		    }catch (NoninvertibleTransformException e) {
		    	iat = at;
		    	}
		}
	
	public GridPaintContext (BasicStroke stroke, Color color, Color background, int angle, int distance) {
	    this.stroke = stroke;
	    this.color = color;		
	    this.background = background;		
	    this.angle = angle;
	    this.distance = distance;
	    image = new BufferedImage (10, 10, BufferedImage.TYPE_INT_ARGB);
	    Graphics graph = image.getGraphics ();
	    graph.setColor (background);
	    graph.fillRect (0, 0, image.getWidth (), image.getHeight ());
	    graph.dispose ();
	    double rad = angle*(Math.PI/180);
	    at = AffineTransform.getRotateInstance (rad);
	    try {
			iat = at.createInverse ();
	    }catch (NoninvertibleTransformException e) {
	    	iat = at;
	    }
	}
	
	public ColorModel getColorModel() {
		return image.getColorModel ();
		}
	
	public void setBoubds (Rectangle deviceBounds) {
		// A new image for each call, so nothing drawn for earlier bounds carries over.
		image = new BufferedImage (deviceBounds.width, deviceBounds.height, BufferedImage.TYPE_INT_ARGB);
		if (background != null) {
		    Graphics graph = image.getGraphics ();
		    graph.setColor (background);
		    graph.fillRect (0, 0, image.getWidth (), image.getHeight ());
		    graph.dispose ();
		}
		this.deviceBounds = deviceBounds;
		
		int x = deviceBounds.x;
		int y = deviceBounds.y;
		int w = deviceBounds.width;
		int h = deviceBounds.height;
		
		Graphics2D g2d = image.createGraphics ();
		// Shifts device coordinates so that the corner of the bounds lands on image pixel (0,0).
		g2d.translate (-x, -y);
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setStroke (stroke);
		g2d.setColor (color);
		// Later drawing is given in rotated-frame coordinates, and iat turns it back, so vertical
		// lines in that frame appear tilted by angle on screen.
		g2d.transform (iat);
		Point ulp = new Point (x, y);
		Point urp = new Point (x+w, y);
		Point lrp = new Point (x, y+h);
		Point llp = new Point (x+w, y+h);
		
		
		// The four device corners are mapped into the rotated frame, and their extremes give a box
		// there that covers the whole device rectangle, so the lines span all of it.
		Point2D nulp = at.transform (ulp, null);
		Point2D nurp = at.transform (urp, null);
		Point2D nlrp = at.transform (lrp, null); 
		Point2D nllp = at.transform (llp, null);
		
		double mumax, mumin, nimax, nimin;
		
		mumax = Math.max (nulp.getX(), Math.max (nurp.getX(), Math.max (nlrp.getX(), nllp.getX())));
		mumin = Math.min (nulp.getX(), Math.min (nurp.getX(), Math.min (nlrp.getX(), nllp.getX())));
		nimax = Math.max (nulp.getY(), Math.max (nurp.getY(), Math.max (nlrp.getY(), nllp.getY())));
		nimin = Math.min (nulp.getY(), Math.min (nurp.getY(), Math.min (nlrp.getY(), nllp.getY())));
		
		// Snaps the range to multiples of distance: with mumin 23, mumax 57 and distance 10,
		// mustart is 20 and muend is 60, so lines are drawn at 20, 30, 40 and 50.
		int mustart = ((int)(mumin/distance))*distance;
		int muend = ((int)(mumax/distance)+1)*distance;
		GeneralPath shape = new GeneralPath ();
		// Each line has a constant mu and runs the full nimin to nimax height of the covering box.
		for (int i = mustart; i < muend; i+= distance) {
			shape.moveTo (i, (float)nimin);
			shape.lineTo (i, (float)nimax);
			}
		
		g2d.draw (shape);
		g2d.dispose ();
		}
	
	public void dispose () {
		}
	
	public Raster getRaster (int x, int y, int w, int h) {
		return getImageRaster (x, y, w, h);
		}
	
	Raster getImageRaster (int x, int y, int w, int h) {
		// Converts device coordinates to image coordinates; BufferedImage.getData returns a copy
		// of that region.
		return image.getData (new Rectangle (x- deviceBounds.x, y - deviceBounds.y, w, h));
		}
	
	}
