package androidx.databinding;

/**
 * The binding component interface that the data binding compiler generates for an app. The app has no
 * {@code @BindingAdapter} instance methods, so the interface declares no getters.
 */
public interface DataBindingComponent {
}
