// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): DataBindingComponent.
package androidx.databinding;

/**
 * Supplies instance binding adapters to the bindings. The app's layouts use no instance adapters,
 * so the interface has no members; it is only passed through to the bindings.
 */
public interface DataBindingComponent {
}
