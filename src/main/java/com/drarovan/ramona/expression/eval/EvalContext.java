package com.drarovan.ramona.expression.eval;

/** The expression context in the spelling of the content nodes: {@code put} binds a name. */
public class EvalContext extends ExpressionContext
{
   public void put(String name, Object value)
   {
      bind(name, value);
   }
}
