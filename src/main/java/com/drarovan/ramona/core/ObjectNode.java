package com.drarovan.ramona.core;

import java.util.HashMap;
import java.util.Map;

/**
 * A model object whose object slots its descriptor reads and writes by id; it holds the slots that
 * have no field of their own.
 */
public abstract class ObjectNode extends ChainContext
{
   private final Map<Integer, ChainContext> slots = new HashMap<>();

   /** The value of the slot; null while nothing is stored there. */
   public ChainContext getSlotValue(int id)
   {
      return slots.get(id);
   }

   public void putSlotValue(int id, ChainContext value)
   {
      slots.put(id, value);
   }
}
