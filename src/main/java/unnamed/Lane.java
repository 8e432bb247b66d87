package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** A lane of a clip (its lane and its clip slot); its type creates its plain class. */
public interface Lane extends LaneRef, Attachment
{
   ChildKind TYPE = new ChildKind("lane", Plain::new);

   class Plain extends ChainContext implements Lane
   {
   }
}
