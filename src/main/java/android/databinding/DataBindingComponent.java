package android.databinding;

/**
 * The component that the generated binding code takes; this app's bindings need no adapters
 * from it.
 */
public interface DataBindingComponent {
}
