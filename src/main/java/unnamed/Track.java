package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A model node's track (one of its list); its type creates its plain class.
 */
public interface Track extends TrackRef, HostRef, Attachment
{
   ChildKind TYPE = new ChildKind("track", Plain::new);

   /** The node holding this track in its list; null when detached. */
   Object getParent();

   class Plain extends ChainContext implements Track
   {
   }
}
