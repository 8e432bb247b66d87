package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's target binding; its type creates its plain class.
 */
public interface TargetBinder extends TargetRef, Attachment
{
   ChildKind TYPE = new ChildKind("target_binder", Plain::new);

   class Plain extends ChainContext implements TargetBinder
   {
   }
}
