package app.reflect;

import app.reflect.b_2;
import app.reflect.c_2;

public class PropertyReference0Impl extends PropertyReference0 {
    public PropertyReference0Impl(Class owner, String name, String signature, int flags) {
        super(b_2.NO_RECEIVER, owner, name, signature, flags);
    }

    public PropertyReference0Impl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyReference0Impl(t2.d_2 property, String name, String signature) {
        // The property must implement c_2. flags is 0 for a t2.c_2 and 1 otherwise, and there is
        // no bound receiver.
        super(b_2.NO_RECEIVER, ((c_2) property).a(), name, signature, !(property instanceof t2.c_2) ? 1 : 0);
    }

    @Override
    public Object get() {
        // Reads through the getter without passing any receiver.
        return getGetter().call();
    }
}
