package app.reflect;

import app.reflect.b_2;
import app.reflect.c_2;

public class PropertyReference1Impl extends PropertyReference1 {
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(b_2.NO_RECEIVER, owner, name, signature, flags);
    }

    public PropertyReference1Impl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyReference1Impl(t2.d_2 property, String name, String signature) {
        // The property must implement c_2. flags is 0 for a t2.c_2 and 1 otherwise, and the
        // receiver comes per call.
        super(b_2.NO_RECEIVER, ((c_2) property).a(), name, signature, !(property instanceof t2.c_2) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver is passed through unchanged to the getter.
        return getGetter().call(receiver);
    }
}
