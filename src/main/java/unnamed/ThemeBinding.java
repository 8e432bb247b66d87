package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A theme binding: it hands out its settings under two names and copies of itself under two types. A
 * theme slot widget owns two of them as its binders.
 */
public interface ThemeBinding extends Binder
{
   ChainContext copyContext();

   ContextRef getContextSettings();

   ChainCopyBase copyBase();

   Bindable2 getBindableSettings();
}
