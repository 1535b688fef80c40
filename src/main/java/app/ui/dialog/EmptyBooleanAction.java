/*
 * Supplies a shared no-op Boolean callback; ConfirmDialog uses INSTANCE when the mask asks for the
 * default callback.
 */
package app.ui.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EmptyBooleanAction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final EmptyBooleanAction INSTANCE = new EmptyBooleanAction();

    public EmptyBooleanAction() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // Unboxing makes a null argument throw.
        invoke(((Boolean) object).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean value) {
    }
}
