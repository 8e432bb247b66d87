package com.drarovan.ramona.core;

/**
 * A model object's invariants do not hold.
 */
public class InvariantFailedException extends Exception
{
   public InvariantFailedException(String message)
   {
      super(message);
   }
}
