package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

/**
 * The symbols an expression can name in one model object: each name stands for a value, mostly a
 * property of the object.
 */
public class EvaluationScope
{
   private final Map<String, Object> symbols = new HashMap<>();

   public void define(String name, Object value)
   {
      symbols.put(name, value);
   }

   /** The value defined under the name; null when none is. */
   public Object lookup(String name)
   {
      return symbols.get(name);
   }
}
