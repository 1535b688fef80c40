package app.reflect;

import app.reflect.w;

public abstract class PropertyReference1 extends w implements t2.l_2 {
    public PropertyReference1() {
    }

    public PropertyReference1(Object receiver) {
        super(receiver);
    }

    public PropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public t2.b_2 computeReflected() {
        return this;
    }

    public abstract Object get(Object receiver);

    @Override
    public Object getDelegate(Object receiver) {
        return ((t2.l_2) getReflected()).getDelegate(receiver);
    }

    @Override
    public t2.l_2.a_2 getGetter() {
        return ((t2.l_2) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
