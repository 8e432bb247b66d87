package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's modulation binding; its type creates its plain class.
 */
public interface ModulationBinder extends Attachment
{
   ChildKind TYPE = new ChildKind("modulation_binder", Plain::new);

   class Plain extends ChainContext implements ModulationBinder
   {
   }
}
