package com.drarovan.ramona.core;

/**
 * Thrown by a model object's invariant checks when its state breaks a rule.
 */
public class InvariantFailedException extends Exception
{
   public InvariantFailedException(String message)
   {
      super(message);
   }
}
