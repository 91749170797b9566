/*
 * Stand-in for the outside library's com.sun.glf.goodies.Transform (no Maven registry serves it).
 * It is the common type of the library's transforms: TransformExt extends it and
 * AbstractTransform chains two of them. Written from those callers, which call no member of it.
 */
package com.sun.glf.goodies;

public interface Transform {
}
