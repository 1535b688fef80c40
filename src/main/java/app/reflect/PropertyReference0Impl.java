/*
 * Concrete zero-argument property reference whose get() calls the getter with no arguments; the
 * constructors only choose owner, name, signature, flags and receiver.
 */
package app.reflect;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public class PropertyReference0Impl extends PropertyReference0 {
    /**
     * Unbound form: the superclass receives the NO_RECEIVER marker instead of a receiver object.
     */
    public PropertyReference0Impl(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /**
     * Bound form: the given receiver is kept in the reference by the superclass.
     */
    public PropertyReference0Impl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyReference0Impl(kotlin.reflect.KDeclarationContainer property, String name, String signature) {
        // The property must implement ClassBasedDeclarationContainer. flags is 0 for a kotlin.reflect.KClass and 1 otherwise, and there is
        // no bound receiver.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) property).getJClass(), name, signature, !(property instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }
}
