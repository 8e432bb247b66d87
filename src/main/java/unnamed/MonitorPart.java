package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * A value held by the theme bases (property bag, slot holder, theme binding, linked module).
 */
public interface MonitorPart extends Settable, SettableRef, Attachment
{
   /** A display state's spelling of {@link #setOwner}: the spec it holds the part under, and itself. */
   default void update(ChangeContext property, ChainContext owner)
   {
      setOwner(property, owner);
   }

   /** A module's spelling of {@link #setOwner}, with which it detaches a part (nulls). */
   default void attach(ReferenceParam property, com.drarovan.ramona.core.CopyBase owner)
   {
      setParent(property, owner);
   }
}
