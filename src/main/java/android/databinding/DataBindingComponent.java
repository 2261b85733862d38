package android.databinding;

/**
 * Generated component interface. Every binding adapter of this app is static, so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
