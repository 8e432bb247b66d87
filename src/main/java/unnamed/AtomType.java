package unnamed;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.AtomController;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Base of the atom types whose one entity is model, view and controller at once. Its spellings of
 * the three steps are registerDefaults, populate (after the name) and reset. Creating an object
 * creates a new model.
 */
public abstract class AtomType extends NamedType
{
   /** The shared list of a type that adds no entries of its own; it takes no items. */
   public static final List<Property> DEFAULT_ENTRIES = Collections.emptyList();

   protected AtomType(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected void initSuperType()
   {
      registerDefaults();
   }

   public void registerDefaults()
   {
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      populate(into);
   }

   protected void populate(List list)
   {
   }

   @Override
   protected void finishType()
   {
      reset();
   }

   public void reset()
   {
   }

   public abstract Class getEntityClass();

   public abstract boolean isVisible();

   public abstract String getPath();

   public abstract AtomModel getModel();

   protected abstract AtomModel createModel();

   public abstract AtomView getView();

   protected abstract AtomView createView();

   public abstract AtomController getController();

   protected abstract AtomController createController();

   @Override
   protected ChainContext createChainContext()
   {
      return (ChainContext) createModel();
   }
}
