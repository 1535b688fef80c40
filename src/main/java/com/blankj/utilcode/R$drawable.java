/*
 * Exposes the toast background drawable's integer resource ID as a constant; the class cannot be
 * instantiated.
 */
package com.blankj.utilcode;

public final class R$drawable {
    public static final int utils_toast_bg = 2131231182;

    private R$drawable() {
    }
}
