package p.knight.activity;

import kotlin.Function;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * @function {@link ContactResultHandler}
 */
public final class ContactObserver implements Observer, FunctionAdapter {

    /**
     * Equality and hash code both come from this handler, so two observers wrapping the same
     * handler hash alike.
     */
    public final Function1 handler;

    public ContactObserver(ContactResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object o) {
        handler.invoke(o);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return handler;
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is not both an Observer and a FunctionAdapter is never equal to this one.
        return o instanceof Observer && o instanceof FunctionAdapter ? //
                Intrinsics.areEqual(this.handler, ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

}
