package androidx.databinding;

/**
 * The binding adapters' component. No layout here uses binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
