/*
 * Abstract property reference whose three constructors pass receiver, owner, name, signature and
 * flags straight to kotlin.jvm.internal.PropertyReference; the no-argument form leaves them at the
 * superclass defaults.
 */
package app.reflect;


/**
 * Subclasses must supply both accessors. getGetter overrides a declaration inherited from
 * kotlin.reflect.KProperty.
 */
public abstract class PropertyReference extends kotlin.jvm.internal.PropertyReference {
    public PropertyReference() {
    }

    public PropertyReference(Object receiver) {
        super(receiver);
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public abstract kotlin.reflect.KProperty.Getter getGetter();

    public abstract kotlin.reflect.KMutableProperty.Setter getSetter();
}
