// Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served).
package androidx.databinding;

/**
 * Supplies binding adapters to bindings. This app binds no adapter, so the interface is empty and
 * a null component is passed everywhere.
 */
public interface DataBindingComponent {
}
