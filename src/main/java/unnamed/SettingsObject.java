package unnamed;

import com.drarovan.ramona.core.CopyBase;
import com.drarovan.ramona.core.CopyFactory;

/**
 * The concrete named settings that {@link ContextBase} creates; its owner view (and clone) is a
 * copy of it in the same document.
 */
public class SettingsObject extends AbstractNamedSettings implements CopyBase
{
   @Override
   public SettingsObject getOwner()
   {
      return new CopyFactory().copy(this);
   }

   @Override
   public ContextBase getContext()
   {
      return ContextBase.INSTANCE;
   }
}
