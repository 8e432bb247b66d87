package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's clip binding; its type creates its plain class.
 */
public interface ClipBinder extends ClipRef, Attachment
{
   ChildKind TYPE = new ChildKind("clip_binder", Plain::new);

   class Plain extends ChainContext implements ClipBinder
   {
   }
}
