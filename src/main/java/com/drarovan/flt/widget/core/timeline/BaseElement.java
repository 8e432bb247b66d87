package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvaluationScope;

import unnamed.Node;

/**
 * Base of the timeline view models. Its expression symbols are defined by {@link #registerSymbols}
 * the first time one is looked up; a parameter bound to the element is the symbol of its name.
 */
public abstract class BaseElement extends Node
{
   private EvaluationScope scope;

   /** The access check of the timeline code: only the document's owner thread may use the element. */
   public boolean isValid()
   {
      return isAccessible();
   }

   /** Defines the element's expression symbols; a subclass defines its own after calling this. */
   protected void registerSymbols(EvaluationScope interp)
   {
   }

   public EvaluationScope getScope()
   {
      if (scope == null)
      {
         scope = new EvaluationScope();
         registerSymbols(scope);
      }
      return scope;
   }

   /** The parameter bound under the name, or null. */
   protected Object findParameter(String name)
   {
      return getScope().lookup(name);
   }

   public void checkInvariants() throws InvariantFailedException
   {
   }
}
