package app.reflect;

import app.reflect.w;

/**
 * Subclasses must supply both accessors. getGetter overrides a declaration inherited from w.
 */
public abstract class PropertyReference extends w {
    public PropertyReference() {
    }

    public PropertyReference(Object receiver) {
        super(receiver);
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public abstract t2.j_2.a_2 getGetter();

    public abstract t2.f_2 getSetter();
}
