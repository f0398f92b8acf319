package androidx.databinding;

/**
 * The component the data-binding compiler writes into the app; this app declares no binding
 * adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
