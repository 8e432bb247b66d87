package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * A panel object whose target is bound as an expression binding.
 */
public interface ObservableTarget
{
   Binding toBinding();
}
