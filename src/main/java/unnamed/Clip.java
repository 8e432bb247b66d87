package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's clip (one of its list); its type creates its plain class.
 */
public interface Clip extends ClipRef, Attachment
{
   ChildKind TYPE = new ChildKind("clip", Plain::new);

   /** The node holding this clip in its list; null when detached. */
   Object getParent();

   class Plain extends ChainContext implements Clip
   {
   }
}
