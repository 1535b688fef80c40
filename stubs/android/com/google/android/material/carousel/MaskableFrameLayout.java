// Stand-in for Material Components' MaskableFrameLayout (not served): only the members the app calls.
package com.google.android.material.carousel;

import com.google.android.material.shape.CornerSize;

/**
 * Not a FrameLayout here, unlike Material's class.
 */
public class MaskableFrameLayout {
    /** The corner-size lambda: the size is used as it is. */
    public static CornerSize b(CornerSize cornerSize) {
        return cornerSize;
    }
}
