package app.ui.dialog;

import app.support.r_2;

import n2.l_2;

/**
 * Boolean callback that ignores its argument; ConfirmDialog uses it when mask bit 32 is set.
 */
public final class EmptyBooleanAction extends o2.l_2 implements l_2 {
    public static final EmptyBooleanAction INSTANCE = new EmptyBooleanAction();

    public EmptyBooleanAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        invoke(((Boolean) object).booleanValue());
        return r_2.a;
    }

    public final void invoke(boolean value) {
    }
}
