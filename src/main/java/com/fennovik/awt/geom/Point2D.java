/*
 * Presents another point through the Point2D API, reporting its coordinates after an optional
 * TransformExt. Each getter and distance method copies the wrapped point into an array, transforms
 * the array when a transform is set, and reads the result. setLocation writes raw values to the
 * wrapped point, so after setLocation(px, py), getX returns px only when no transform is set. The
 * no-argument constructor leaves the wrapped point null, so setPoint must be called before any
 * read or write.
 */
package com.fennovik.awt.geom;

import com.sun.glf.goodies.TransformExt;

public class Point2D extends java.awt.geom.Point2D{
	
	private TransformExt transform;
	private java.awt.geom.Point2D point;
	/**
	 * Scratch point holding the caller's coordinates; the distance methods of one instance all
	 * reuse it.
	 */
	private java.awt.geom.Point2D iPoint;
		
    public Point2D () {
    	transform = null;
    	point = null;
    	iPoint = new java.awt.geom.Point2D.Double ();
    	}
    
    public Point2D (java.awt.geom.Point2D point) {
    	this.transform = null;
    	this.point = point;
    	iPoint = new java.awt.geom.Point2D.Double ();
    	}
    
	public void setPoint (java.awt.geom.Point2D point) {
		this.point = point; 
		}
		
	/**
	 * Distance from (px, py) to the transformed position, not to the raw wrapped point.
	 */
	public double distance (double px, double py) {
		double [] trs = new double[2];
		trs [0] = point.getX ();
		trs [1] = point.getY ();
		if (transform != null) transform.transform (trs , 0, trs, 0, 1);
    	iPoint.setLocation (px, py);
		return iPoint.distance (trs [0] , trs [1]);                                  
		}
    
	public double distance (java.awt.geom.Point2D pointIn) {
		double [] trs = new double[2];
		trs [0] = point.getX ();
		trs [1] = point.getY ();
		if (transform != null) transform.transform (trs , 0, trs, 0, 1);
		iPoint.setLocation (pointIn);
		return iPoint.distance (trs [0] , trs [1]);                                  
    	}
    
	/**
	 * Squared form of distance, which skips the square root when only comparisons are needed.
	 */
	public double distanceSq (double  px, double py) {
		double [] trs = new double[2];
		trs [0] = point.getX ();
		trs [1] = point.getY ();
		if (transform != null) transform.transform (trs , 0, trs, 0, 1);
		iPoint.setLocation (px, py);
		return iPoint.distanceSq (trs [0] , trs [1]);                                  
		}
    
	public double distanceSq (java.awt.geom.Point2D pointIn) {
		double [] trs = new double[2];
		trs [0] = point.getX ();
		trs [1] = point.getY ();
		if (transform != null) transform.transform (trs , 0, trs, 0, 1);
		iPoint.setLocation (pointIn);
		return iPoint.distanceSq (trs [0] , trs [1]);                                  
		}
    
	/**
	 * The whole pair is transformed even though only x is returned, because the transform takes
	 * the point as a pair.
	 */
	public double getX () {
		double [] trs = new double[2];
		trs [0] = point.getX ();
		trs [1] = point.getY ();
		if (transform != null) transform.transform (trs , 0, trs, 0, 1);
		return trs[0];                                                
		}
    
	public double getY () {
		double [] trs = new double[2];
		trs [0] = point.getX ();
		trs [1] = point.getY ();
		if (transform != null) transform.transform (trs , 0, trs, 0, 1);
		return trs[1];                                                
		}
	
	/**
	 * Stores the raw value untransformed; getX and getY apply the transform again on read.
	 */
	public void setLocation (double px, double py) {  
		point.setLocation (px, py);                                              
		}
	
	public void setLocation (java.awt.geom.Point2D pointIn) {
		point.setLocation (pointIn);                                              
		}
	
	public TransformExt getTransform () {
		return transform;                                               
		}

	/**
	 * Passing null makes the getters report the wrapped point as it is.
	 */
	public void setTransform (TransformExt trs) {
		transform = trs;
		}
	}
