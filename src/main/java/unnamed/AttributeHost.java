package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link AttributeAdapter}: its scope, read, written and observed by id. Attributes
 * name it their host, and its owner property is the scope.
 */
public final class AttributeHost extends TableDescriptor<AbstractAttribute> implements Named, Linkable
{
   public static final AttributeHost INSTANCE = new AttributeHost();

   private final Property scope = add("scope", AbstractAttribute::getLastRange, AbstractAttribute::setScope, AbstractAttribute::registerListener, AbstractAttribute::unregisterListener);

   private AttributeHost()
   {
      super("attribute", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new AttributeAdapter();
   }

   /** The property that owns the attribute's value: its scope. */
   public Property getOwner()
   {
      return scope;
   }
}
