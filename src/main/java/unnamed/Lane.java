package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A lane of a clip (its lane and its clip slot); its type creates its plain class. A clip's lane is
 * in the container that holds the clip.
 */
public interface Lane extends LaneRef, Attachment, ClipLane
{
   ChildKind TYPE = new ChildKind("lane", Plain::new);

   class Plain extends ChainContext implements Lane
   {
      /** What holds the lane's clip (the clip's parent), or null. */
      public ClipLaneContainer getContainer()
      {
         return getParent() instanceof ChainContext clip && clip.getParent() instanceof ClipLaneContainer lanes ? lanes : null;
      }
   }
}
