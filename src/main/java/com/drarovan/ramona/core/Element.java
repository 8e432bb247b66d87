package com.drarovan.ramona.core;

/**
 * A model object as a document holds it: what a descriptor's element factory returns. Elements
 * form a tree through their parents; a selection asks an element for its ancestors.
 */
public interface Element
{
   /** The element itself; a wrapper gives the element it wraps. */
   default Element getElement()
   {
      return this;
   }

   /** The object that holds this element, or null at a root. */
   default Object getParent()
   {
      return null;
   }

   /** The nearest ancestor of the given type, or null. */
   default Object getAncestor(Class<?> type)
   {
      for (Object p = getParent(); p != null; p = p instanceof Element ? ((Element) p).getParent() : null)
         if (type.isInstance(p))
            return p;
      return null;
   }

   default boolean hasAncestor(Class<?> type)
   {
      return getAncestor(type) != null;
   }

   /** True if the given object is one of this element's ancestors. */
   default boolean isDescendantOf(Object ancestor)
   {
      for (Object p = getParent(); p != null; p = p instanceof Element ? ((Element) p).getParent() : null)
         if (p == ancestor)
            return true;
      return false;
   }

   /** The element's class, which error messages name. */
   default Class<?> getType()
   {
      return getClass();
   }
}
