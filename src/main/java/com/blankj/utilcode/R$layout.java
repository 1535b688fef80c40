/*
 * Exposes the toast view layout's integer resource ID as a constant; the class cannot be
 * instantiated.
 */
package com.blankj.utilcode;

public final class R$layout {
    public static final int utils_toast_view = 2131558588;

    private R$layout() {
    }
}
