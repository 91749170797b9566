package com.sun.glf.goodies;

/**
 * This makes the Transform functionality consistent for subclassed
 * transforms that support a particular transform type.
 */

public abstract class AbstractTransformExt extends AbstractTransform implements TransformExt {

    /** Transforms srcPoints[] into destPoints[] where only dim points are used and srcIndex and destIndex are the
    first index to the source and destination points. */
    public abstract void transformImpl(float [] srcPoints, int srcIndex, float [] destPoints, int dstIndex, int dim);

    /** Transforms srcPoints[] into destPoints[] where only dim points are used and srcIndex and destIndex are the
    first index to the source and destination points. */
    public abstract void transformImpl(double [] srcPoints, int srcIndex, double [] destPoints, int dstIndex, int dim);

    /**
     * Runs preTransform first, then this transform's own mapping, then postTransform, each on the
     * same arrays and offsets. A non-null preTransform or postTransform must implement
     * TransformExt, or the cast throws ClassCastException.
     */
    public final void transform(float [] srcPts, int srcOff, float [] dstPts, int dstOff, int numPts)
    {
        if (preTransform != null) ((TransformExt)preTransform).transform(srcPts, srcOff, dstPts, dstOff, numPts);
        transformImpl(srcPts, srcOff, dstPts, dstOff, numPts);
        if (postTransform != null) ((TransformExt)postTransform).transform(srcPts, srcOff, dstPts, dstOff, numPts);
    }

        /**
         * Double-precision counterpart, with the same order and the same TransformExt requirement
         * on the chained transforms.
         */
        public final void transform(double [] srcPts, int srcOff, double
        [] dstPts, int dstOff, int numPts) {
            if (preTransform != null) ((TransformExt)preTransform).transform(srcPts, srcOff, dstPts, dstOff, numPts);
            transformImpl(srcPts, srcOff, dstPts, dstOff, numPts);
            if (postTransform != null) ((TransformExt)postTransform).transform(srcPts, srcOff, dstPts, dstOff, numPts);
        }


}
