/*
 * Keeps a project's index pairs in a list that subclasses fill at chosen positions through
 * insertAt and shrink through removeEntry, while outside callers only get a read-only view.
 * refresh re-sorts the list by PairOrder.COMPARATOR, and onAttach records the owning project as
 * parent.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A sequence of index pairs owned by a project. Subclasses say where a pair goes.
 */
public abstract class SequenceBase
{
   protected Object parent;
   /**
    * Stays in insertion order until refresh sorts it; getAt needs 0 <= index < size and insertAt 0
    * <= index <= size, or the list throws IndexOutOfBoundsException.
    */
   private final List<IndexPair> entries = new ArrayList<>();

   protected void onAttach(Project owner)
   {
      parent = owner;
   }

   protected void onFlag(boolean flag)
   {
   }

   /** Brings the entries back into pair order. */
   protected void refresh()
   {
      entries.sort(PairOrder.COMPARATOR);
   }

   public List<IndexPair> getEntries()
   {
      return Collections.unmodifiableList(entries);
   }

   protected IndexPair getAt(int index)
   {
      return entries.get(index);
   }

   protected void insertAt(IndexPair entry, int index)
   {
      entries.add(index, entry);
   }

   protected void removeEntry(IndexPair entry, boolean notify)
   {
      entries.remove(entry);
   }

   protected abstract void insertSorted(int first, int second);

   protected abstract void removeMatching(int first, int second);

   public void checkInvariants() throws InvariantFailedException
   {
   }
}
