package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * What an owned sub-parameter hands out: its kind and its copies, in each of their kinds.
 */
public interface ParameterHost4
{
   ContextRef asTarget();

   ChainCopyBase asDuplicate();

   ParameterView asView();

   BaseObject9 asBase();

   ChainContext asSource();

   Bindable2 asKindView();

   Object clone();
}
