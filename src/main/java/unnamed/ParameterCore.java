package unnamed;

import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.SerialObject;

/**
 * The concrete value parameter that {@link ValueParameterContext} creates; its core is a copy of
 * it in the same document, and it keeps its own value store.
 */
public class ParameterCore extends ValueParameterBase implements ChildParameter, SerialObject
{
   @Override
   protected ValueStore createValueStore()
   {
      return new ValueStore();
   }

   @Override
   public ParameterCore getCore()
   {
      return new CopyFactory().copy(this);
   }

   @Override
   public ValueParameterContext getContext()
   {
      return ValueParameterContext.INSTANCE;
   }
}
