package android.databinding;

/**
 * What the data-binding compiler generates in the app: the getters of the instance binding
 * adapters. All the app's binding adapters are static, so it has none.
 */
public interface DataBindingComponent {
}
