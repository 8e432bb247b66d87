package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A lane of a timeline, with an optional limit to the range it shows. A timeline element that holds
 * its lane strongly becomes its owner; a lane that is a model object is parented by that
 * ({@code ChainContext.setOwner}), any other has no owner to take.
 */
public interface TimelineLane
{
   boolean hasLimit();

   LaneLimit getLimit();

   default void setOwner(ChangeContext property, ChainContext owner)
   {
   }
}
