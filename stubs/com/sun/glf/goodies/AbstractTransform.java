/*
 * Stand-in for the outside library's com.sun.glf.goodies.AbstractTransform (no Maven registry
 * serves it). It holds the transforms run before and after this one; AbstractTransformExt.transform
 * reads them and applies preTransform, its own transformImpl, then postTransform. A null field is
 * skipped. Written from that caller only.
 */
package com.sun.glf.goodies;

public abstract class AbstractTransform implements Transform {

    /** Applied before this transform, or null. */
    protected Transform preTransform;

    /** Applied after this transform, or null. */
    protected Transform postTransform;
}
