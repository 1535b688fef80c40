package p.knight.activity;

import app.support.a_2;

import androidx.lifecycle.Observer;

import n2.l_2;

import app.reflect.f_2;
import app.reflect.k_2;

/**
 * @function {@link ContactResultHandler}
 */
public final class ContactObserver implements Observer, f_2 {

    /**
     * Equality and hash code both come from this handler, so two observers wrapping the same
     * handler hash alike.
     */
    public final l_2 handler;

    public ContactObserver(ContactResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object o) {
        handler.invoke(o);
    }

    @Override
    public final a_2<?> getFunctionDelegate() {
        return handler;
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is not both an Observer and an f_2 is never equal to this one.
        return o instanceof Observer && o instanceof f_2 ? //
                k_2.a(this.handler, ((f_2) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.handler.hashCode();
    }

}
