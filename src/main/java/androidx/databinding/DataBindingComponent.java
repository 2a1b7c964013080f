package androidx.databinding;

/**
 * The app's data binding component, as the data binding compiler generates it for an app with no
 * binding adapters of its own: no members.
 */
public interface DataBindingComponent {
}
