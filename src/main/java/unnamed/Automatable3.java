package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/** A model object that hands out its type and copies of itself. */
public interface Automatable3 extends Cloneable
{
   ChainContext createCopy();

   ContextRef getContextRef();

   ChainCopyBase createCopyBase();

   ObjectType getObjectType();

   Object clone();
}
