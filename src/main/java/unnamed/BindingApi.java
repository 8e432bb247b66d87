package unnamed;

/**
 * A value binding, as its views hand out its copies and type (ValueBinding names it
 * {@code Bindable}, a name descriptors and cells use as a marker).
 */
public interface BindingApi
{
   com.drarovan.ramona.core.ChainContext duplicate();

   ContextRef getContextRef();

   com.drarovan.ramona.core.ChainCopyBase copyBase();

   Bindable2 getBindableContext();
}
