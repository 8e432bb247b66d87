/*
 * Keeps listeners in insertion order and notifies each of them when children enter or leave the
 * property. The add, remove and fire methods come in several names that all delegate to the same
 * two list operations and two fire loops. They ignore the property argument on registration but
 * pass it through to listeners when firing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one list property of one object.
 */
public class ChildListenerSet
{
   private final List<ChildListener> listeners = new ArrayList<>();

   public void addListener(ChildListener listener)
   {
      // Duplicates are allowed: a listener added twice is called twice per event, and one remove
      // call drops only its first occurrence.
      listeners.add(listener);
   }

   public void removeListener(ChildListener listener)
   {
      listeners.remove(listener);
   }

   /** The set already belongs to one property, so the property is not kept. */
   public void add(Object property, ChildListener listener)
   {
      addListener(listener);
   }

   public void remove(Object property, ChildListener listener)
   {
      removeListener(listener);
   }

   public void addListener(Object property, ChildListener listener)
   {
      addListener(listener);
   }

   public void removeListener(Object property, ChildListener listener)
   {
      removeListener(listener);
   }

   public void addObserver(Object property, ChildListener listener)
   {
      addListener(listener);
   }

   public void removeObserver(Object property, ChildListener listener)
   {
      removeListener(listener);
   }

   /**
    * Lets an owner see when no listener remains.
    */
   public boolean isEmpty()
   {
      return listeners.isEmpty();
   }

   public void fireChildrenAdded(Object property, int index, int count)
   {
      // Iterates over a copy so that a listener can add or remove listeners during its callback
      // without a ConcurrentModificationException; such changes take effect from the next event.
      for (ChildListener listener : new ArrayList<>(listeners))
         listener.childrenInserted(property, index, count);
   }

   public void fireChildrenRemoved(Object property, int index, int count)
   {
      for (ChildListener listener : new ArrayList<>(listeners))
         listener.childrenRemoved(property, index, count);
   }

   public void fireInserted(Object property, int index, int count)
   {
      fireChildrenAdded(property, index, count);
   }

   public void fireAdded(Object property, int index, int count)
   {
      fireChildrenAdded(property, index, count);
   }

   public void fireRemoved(Object property, int index, int count)
   {
      fireChildrenRemoved(property, index, count);
   }

   public void inserted(Object property, int index, int count)
   {
      fireChildrenAdded(property, index, count);
   }

   public void removed(Object property, int index, int count)
   {
      fireChildrenRemoved(property, index, count);
   }

   public void notifyInserted(Object property, int index, int count)
   {
      fireChildrenAdded(property, index, count);
   }

   public void notifyRemoved(Object property, int index, int count)
   {
      fireChildrenRemoved(property, index, count);
   }
}
