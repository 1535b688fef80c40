/*
 * Holds integer view IDs for four icon views named top, bottom, left and right; the class cannot
 * be instantiated.
 */
package com.blankj.utilcode;

public final class R$id {
    public static final int utvBottomIconView;
    public static final int utvLeftIconView;
    public static final int utvRightIconView;
    public static final int utvTopIconView;

    static {
        // Assigning these final fields here rather than inline means they are not compile-time
        // constants, so callers read them at run time instead of inlining them.
        utvBottomIconView = 2131362642;
        utvLeftIconView = 2131362643;
        utvRightIconView = 2131362644;
        utvTopIconView = 2131362645;
    }

    private R$id() {
    }
}
