package app.reflect;

import app.reflect.b_2;
import app.reflect.c_2;
import app.reflect.o_2;

/**
 * Property reference that can be written as well as read. get and set pass straight to the getter
 * and setter that the subclass supplies.
 */
public class MutablePropertyReference extends o_2 {
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(b_2.NO_RECEIVER, owner, name, signature, flags);
    }

    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public MutablePropertyReference(t2.d_2 property, String name, String signature) {
        // The property must implement c_2, or the cast throws. flags is 0 when it is a t2.c_2 and
        // 1 otherwise.
        super(b_2.NO_RECEIVER, ((c_2) property).a(), name, signature, !(property instanceof t2.c_2) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @Override
    public void set(Object receiver, Object value) {
        getSetter().call(receiver, value);
    }
}
