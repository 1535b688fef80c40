// Stand-in for Material Components' TextInputLayout (not served): only the members the app calls.
package com.google.android.material.textfield;

import android.text.Editable;

/**
 * Not a view here, unlike Material's TextInputLayout.
 */
public class TextInputLayout {
    public interface LengthCounter {
        int countLength(Editable text);
    }

    /** The default length counter. */
    public static int a(Editable text) {
        return text != null ? text.length() : 0;
    }
}
