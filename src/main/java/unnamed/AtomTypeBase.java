package unnamed;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Base of the atom types that declare ports. A type names its ports in its own step hooks:
 * initPorts is the first step, addPorts adds them after the name in the second.
 */
public abstract class AtomTypeBase extends NamedType
{
   /** The shared list of a type that declares no ports; it takes no items. */
   public static final List<Property> EMPTY_ITEMS = Collections.emptyList();

   protected AtomTypeBase(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected void initSuperType()
   {
      initPorts();
   }

   public void initPorts()
   {
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      addPorts(into);
   }

   protected void addPorts(List into)
   {
   }

   public abstract Class getModelClass();

   public abstract boolean isSingleton();

   public abstract boolean isMultiple();

   public abstract String getKind();

   /** The object the type starts from. */
   public abstract ChainContext getDefaultInstance();
}
