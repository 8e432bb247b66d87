package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A child value that a model object holds through one of its properties: the holder attaches it under the
 * property and detaches it (nulls) when it lets it go. Model objects ({@code ChainContext}) implement these
 * as their parenting.
 */
public interface Attachment
{
   void attach(ChangeContext property, ChainContext owner);

   void detach(ChangeContext property, ChainContext owner);

   void setContainer(ChangeContext property, ChainContext owner);

   void setOwner(ChangeContext property, ChainContext owner);

   void setParent(ChangeContext property, Object parent);

   /** The parameterized nodes' spelling of {@link #setContainer}, with the holder as a model object. */
   default void setContainer(ChangeContext property, com.drarovan.ramona.core.ModelObject owner)
   {
      setParent(property, owner);
   }

   /** The linked nodes' spelling of {@link #setParent}: the node refers to this under the property; nulls release it. */
   default void setReferrer(ChangeContext property, ChainContext owner)
   {
      setParent(property, owner);
   }
}
