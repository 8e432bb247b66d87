package com.drarovan.ramona.core;

/**
 * Runs tasks once the current event has been handled. A batch holds the tasks back until it
 * ends; the very-end tasks run after all others.
 */
public interface EventScheduler
{
   void runAtEndOfCurrentEvent(Runnable task);

   void runAtTheVeryEndOfCurrentEvent(Runnable task);

   void beginBatch();

   void endBatch();
}
