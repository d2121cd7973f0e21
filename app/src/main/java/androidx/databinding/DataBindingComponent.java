package androidx.databinding;

/**
 * Generated per app by the data binding compiler and shipped in no artifact. The project's
 * binding adapters are all static, so the component declares no getters.
 */
public interface DataBindingComponent {
}
