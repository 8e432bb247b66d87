package com.drarovan.ramona.expression.eval;

import java.util.HashMap;
import java.util.Map;

/**
 * The names an expression is evaluated against, each bound to a value.
 */
public class ExpressionContext
{
   private final Map<String, Object> bindings = new HashMap<>();

   public void bind(String name, Object value)
   {
      bindings.put(name, value);
   }

   /** The value bound to the name, or null. */
   public Object get(String name)
   {
      return bindings.get(name);
   }
}
