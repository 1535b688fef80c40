/*
 * Concrete one-argument property reference; get(receiver) passes the receiver to the getter's
 * call, and the constructors only choose owner, name, signature, flags and bound receiver.
 */
package app.reflect;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public class PropertyReference1Impl extends PropertyReference1 {
    /**
     * No stored receiver: the NO_RECEIVER marker is passed, and the object to read arrives with
     * each get call.
     */
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public PropertyReference1Impl(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyReference1Impl(kotlin.reflect.KDeclarationContainer property, String name, String signature) {
        // The property must implement ClassBasedDeclarationContainer. flags is 0 for a kotlin.reflect.KClass and 1 otherwise, and the
        // receiver comes per call.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) property).getJClass(), name, signature, !(property instanceof kotlin.reflect.KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
