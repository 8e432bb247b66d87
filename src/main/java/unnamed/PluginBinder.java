package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's plugin binding; its type creates its plain class.
 */
public interface PluginBinder extends PluginRef, Attachment
{
   ChildKind TYPE = new ChildKind("plugin_binder", Plain::new);

   class Plain extends ChainContext implements PluginBinder
   {
   }
}
