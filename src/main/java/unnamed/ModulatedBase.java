package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.IndexParameter;

/**
 * A modulated model object: its value automations, its registry views and its copies
 * (ModulatedParameter names it {@code Breakpoint}, a name the curve editors use for their points).
 * Unbinding its listeners disposes it.
 */
public abstract class ModulatedBase extends ChainContext
{
   public void unbindListeners()
   {
      dispose();
   }

   public abstract IndexParameter valueAutomation();

   public abstract int getValue();

   public abstract IndexParameter modulationAutomation();

   public abstract IndexParameter offsetAutomation();

   public abstract void setName(String name);

   public abstract ContextRef getSettingsView();

   public abstract ChainCopyBase duplicate();

   public abstract TypeInfo getTypeInfo();

   public abstract ModulatedBase copyAsParameter();

   public abstract RegistryDescriptor getDescriptor();

   public abstract com.drarovan.ramona.core.Duplicable copyAsDuplicate();

   public abstract RangeInfo getRangeInfo();

   public abstract Copyable copyAsCopyable();

   public abstract ChainContext copyAsRegistry();

   public abstract FlagRegistry getRegistryView();
}
