// Stand-in for Material Components' ShapeAppearanceModel (not served): only the members the app calls.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    public interface CornerSizeUnaryOperator {
        CornerSize apply(CornerSize cornerSize);
    }
}
