/*
 * Fills shapes with parallel lines of the given stroke and color, rotated by angle degrees and
 * spaced distance apart, optionally over a solid background. createContext builds a fresh
 * GridPaintContext for each call and sizes it to the device bounds. The context then draws the
 * lines into an image covering those bounds.
 */
package com.fennovik.awt;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

public class GridPaint implements Paint {

	BasicStroke stroke;
	Color color;
	Color background;
	/**
	 * Angle in degrees; the context converts it to radians for its rotation.
	 */
	int angle;
	/**
	 * Spacing between lines in the rotated frame; with zero, mustart and muend both come out as 0,
	 * so no lines are drawn.
	 */
	int distance;
	/**
	 * Context built at construction; createContext builds a separate context for each call.
	 */
	GridPaintContext gpc;
	
	public GridPaint (BasicStroke stroke, Color color, int angle, int distance) {
		this.stroke = stroke;
		this.color = color;		
		// A null background leaves the pixels between lines transparent.
		background = null;
		this.angle = angle;
		this.distance = distance;
		gpc = new GridPaintContext (stroke, color, angle, distance);
		}
	
	public GridPaint (BasicStroke stroke, Color color, Color background, int angle, int distance) {
	    this.stroke = stroke;
	    this.color = color;		
	    this.background = background;
	    this.angle = angle;
	    this.distance = distance;
	    gpc = new GridPaintContext (stroke, color, background, angle, distance);
	}
	
	public BasicStroke getStroke () {
		return stroke;
		}
	
	public Color getColor () {
		return color;
		}
	
	public int getAngle () {
		return angle;
		}
	
	public int getDistance () {
		return distance;
		}
	
	/**
	 * Reported as translucent because the pixels between lines can stay transparent and
	 * antialiased edges are partly covered.
	 */
	public int getTransparency () {
		return Transparency.TRANSLUCENT;
		}
	
	/**
	 * Only deviceBounds is used, so the lines are laid out in device space and the transform at
	 * does not affect them.
	 */
	public PaintContext createContext (ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds, AffineTransform at, RenderingHints hints) {
		// Each call gets its own context, so a context handed out earlier keeps its own bounds.
		GridPaintContext ctx = background == null
			? new GridPaintContext (stroke, color, angle, distance)
			: new GridPaintContext (stroke, color, background, angle, distance);
		// setBoubds allocates and draws the image, and it must run before getRaster, which offsets
		// by these bounds.
		ctx.setBoubds (deviceBounds);
		return ctx;
		}
	
	}
