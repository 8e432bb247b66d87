package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A level of the widget model hierarchy: the model node that widget states, the cell states
 * among them, build on. A state's property may be bound by name to a parameter or setting; its
 * setter then sets that instead of the state.
 */
public abstract class BaseObject7 extends com.drarovan.ramona.core.Node
{
   private final Map<String, Object> parameters = new HashMap<>();

   public void bindParameter(String name, Object parameter)
   {
      parameters.put(name, parameter);
   }

   /** The parameter bound under the name; null when there is none. */
   @SuppressWarnings("unchecked")
   protected <T> T findParameter(String name)
   {
      return (T) parameters.get(name);
   }
}
