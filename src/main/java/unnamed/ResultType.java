package unnamed;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Base of the browser result types. Its spellings of the steps: initResults first, fillList adds
 * the type's items after the name. An object is made from the type's result class.
 */
public abstract class ResultType extends NamedType
{
   /** The shared list of a type that adds no items of its own; it takes none. */
   public static final List<Property> BASE_ITEMS = Collections.emptyList();

   protected ResultType(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected void initSuperType()
   {
      initResults();
   }

   public void initResults()
   {
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      fillList(into);
   }

   protected void fillList(List list)
   {
   }

   public abstract Class getResultClass();

   @Override
   protected ChainContext createChainContext()
   {
      try
      {
         return (ChainContext) getResultClass().getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException(getName() + " cannot make " + getResultClass(), e);
      }
   }
}
