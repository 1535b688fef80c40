// Stand-in for Material Components' CornerSize (not served): only the members the app calls.
package com.google.android.material.shape;

/**
 * Lacks Material's getCornerSize(RectF) method.
 */
public interface CornerSize {
}
