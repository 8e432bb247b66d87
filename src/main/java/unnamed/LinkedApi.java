package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A linked node, as its views hand out its context and copies.
 */
public interface LinkedApi
{
   ContextRef getContainer();

   Container2 getContextNode();

   Bindable2 getHolder();

   ChainCopyBase copyNode();

   BaseObject8 copyBase();

   ChainContext copyAsNode();

   Object clone();
}
