package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A control's source binding; its type creates its plain class.
 */
public interface SourceBinder extends SourceRef, Attachment
{
   ChildKind TYPE = new ChildKind("source_binder", Plain::new);

   class Plain extends ChainContext implements SourceBinder
   {
   }
}
