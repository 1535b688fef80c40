/*
 * Property reference that takes one receiver per call: invoke(receiver) forwards to the abstract
 * get(receiver). computeReflected returns this, so getReflected yields the same object, and
 * getDelegate(receiver) and getGetter cast it to KProperty1 and call into it.
 */
package app.reflect;


public abstract class PropertyReference1 extends kotlin.jvm.internal.PropertyReference implements kotlin.reflect.KProperty1 {
    public PropertyReference1() {
    }

    public PropertyReference1(Object receiver) {
        super(receiver);
    }

    public PropertyReference1(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public kotlin.reflect.KCallable computeReflected() {
        return this;
    }

    public abstract Object get(Object receiver);

    @Override
    public Object getDelegate(Object receiver) {
        return ((kotlin.reflect.KProperty1) getReflected()).getDelegate(receiver);
    }

    @Override
    public kotlin.reflect.KProperty1.Getter getGetter() {
        return ((kotlin.reflect.KProperty1) getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
