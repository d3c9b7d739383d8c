package androidx.databinding;

/**
 * The app's binding component. It carries one getter per class that declares instance (non-static)
 * binding adapters; the layouts of this app use only the static adapters of
 * androidx.databinding.adapters, so it has no members.
 */
public interface DataBindingComponent {
}
