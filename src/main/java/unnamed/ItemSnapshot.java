package unnamed;

import com.drarovan.ramona.core.Element;

/**
 * A state of an item as a selection saves or shows it (the file's ItemState; that name is a
 * selected leaf item); it has an owner and may be temporary.
 */
public interface ItemSnapshot extends Element
{
   /** True for a state that only stands while an edit lasts. */
   boolean isTemporary();

   Object getOwner();
}
