package app.reflect;

import app.reflect.w;

public abstract class PropertyReference0 extends w implements t2.k_2 {
    public PropertyReference0() {
    }

    public PropertyReference0(Object receiver) {
        super(receiver);
    }

    public PropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public t2.b_2 computeReflected() {
        return this;
    }

    public abstract Object get();

    @Override
    public Object getDelegate() {
        return ((t2.k_2) getReflected()).getDelegate();
    }

    @Override
    public t2.k_2.a_2 getGetter() {
        return ((t2.k_2) getReflected()).getGetter();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
