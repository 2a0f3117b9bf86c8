// What the data-binding compiler generates for this app: it declares no binding adapters, so the component has no getters.
package androidx.databinding;

/**
 * Has no members, so a component passed to any binding supplies nothing.
 */
public interface DataBindingComponent {
}
