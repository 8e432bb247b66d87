package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's pan binding; its type creates its plain class.
 */
public interface PanBinder extends PanRef, Attachment
{
   ChildKind TYPE = new ChildKind("pan_binder", Plain::new);

   class Plain extends ChainContext implements PanBinder
   {
   }
}
