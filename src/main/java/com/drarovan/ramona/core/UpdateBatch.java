package com.drarovan.ramona.core;

import com.drarovan.flt.app.Application;

/** Brackets a batch of updates: what they schedule for the end of the event runs after {@link #end()}. */
public final class UpdateBatch
{
   private UpdateBatch()
   {
   }

   public static void begin()
   {
      Application.getInstance().beginBatch();
   }

   public static void end()
   {
      Application.getInstance().endBatch();
   }
}
