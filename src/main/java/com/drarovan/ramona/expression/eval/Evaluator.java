package com.drarovan.ramona.expression.eval;

/**
 * The context an object's expressions are evaluated against, as the panel objects name it: its
 * variables are the context's names.
 */
public class Evaluator extends ExpressionContext
{
   public void defineVariable(String name, Object value)
   {
      bind(name, value);
   }
}
