/*
 * Mutable property reference with one receiver argument: get and set pass the receiver to the call
 * of the getter or setter that the superclass supplies. The constructors differ only in where the
 * owner class, receiver and flags come from.
 */
package app.reflect;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.MutablePropertyReference1;

public class MutablePropertyReference extends MutablePropertyReference1 {
    /**
     * Unbound form: the NO_RECEIVER marker is stored, and the receiver is given to each get or set
     * call instead.
     */
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public MutablePropertyReference(kotlin.reflect.KDeclarationContainer property, String name, String signature) {
        // The property must implement ClassBasedDeclarationContainer, or the cast throws. flags is 0 when it is a kotlin.reflect.KClass and
        // 1 otherwise.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) property).getJClass(), name, signature, !(property instanceof kotlin.reflect.KClass) ? 1 : 0);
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
