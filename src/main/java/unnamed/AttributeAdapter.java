package unnamed;

import com.drarovan.ramona.core.CopyFactory;

/**
 * The concrete attribute that {@link AttributeHost} creates; its adapter (and clone) is a copy of
 * it in the same document.
 */
public class AttributeAdapter extends AbstractAttribute implements Item2
{
   @Override
   public AttributeAdapter createAdapter()
   {
      return new CopyFactory().copy(this);
   }

   @Override
   public AttributeHost getHost()
   {
      return AttributeHost.INSTANCE;
   }
}
