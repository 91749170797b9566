package com.sun.glf.goodies;

/** Subclass of Transform where inverse is a TransformExt
    (same functionality). */

public interface TransformExt extends Transform {

    /** Transforms srcPoints[] into destPoints[] where only dim points are used and srcIndex and destIndex are the
	first index to the source and destination points. */
    public void transform(float [] srcPoints, int srcIndex, float [] destPoints, int dstIndex, int dim);

    /** Transforms srcPoints[] into destPoints[] where only dim points are used and srcIndex and destIndex are the
	first index to the source and destination points. */
    public void transform(double [] srcPoints, int srcIndex, double [] destPoints, int dstIndex, int dim);

    /** Returns this transforms inverse. */
    public TransformExt getInverse();

}
