/*
 * Property reference with no call argument: invoke() reads the value through get(), which
 * subclasses implement. computeReflected returns the reference itself, so getReflected, and the
 * getDelegate and getGetter lookups that cast through it, resolve to this object instead of a
 * kotlin-reflect one.
 */
package app.reflect;


public abstract class PropertyReference0 extends kotlin.jvm.internal.PropertyReference implements kotlin.reflect.KProperty0 {
    public PropertyReference0() {
    }

    public PropertyReference0(Object receiver) {
        super(receiver);
    }

    public PropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public kotlin.reflect.KCallable computeReflected() {
        return this;
    }

    public abstract Object get();

    @Override
    public Object getDelegate() {
        return ((kotlin.reflect.KProperty0) getReflected()).getDelegate();
    }

    @Override
    public kotlin.reflect.KProperty0.Getter getGetter() {
        return ((kotlin.reflect.KProperty0) getReflected()).getGetter();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
