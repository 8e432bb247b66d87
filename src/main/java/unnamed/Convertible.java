/*
 * Declares conversions of one metadata parameter into each role it plays: the type descriptor, the
 * core copy base, the six master metadata roles, the chain context model and the settings binding.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.Base;
import com.drarovan.flt.library.metadata.master.Binding;
import com.drarovan.flt.library.metadata.master.Host;
import com.drarovan.flt.library.metadata.master.Node;
import com.drarovan.flt.library.metadata.master.Owner;
import com.drarovan.flt.library.metadata.master.Target;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A metadata parameter, seen as its type or as its core object.
 */
public interface Convertible
{
   ContextRef toSpec();

   ChainCopyBase toCore();

   Owner toOwner();

   Base toBase();

   Target toTarget();

   Binding toBinding();

   Host toHost();

   Node toNode();

   ChainContext toModel();

   Bindable2 toSettings();
}
