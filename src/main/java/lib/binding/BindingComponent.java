package lib.binding;

import androidx.databinding.DataBindingComponent;

/**
 * The data-binding component type the widget module's bindings take (the app defines no binding
 * adapters of its own, so it is the plain {@link DataBindingComponent}; mappers pass it on as is).
 */
public interface BindingComponent extends DataBindingComponent {
}
