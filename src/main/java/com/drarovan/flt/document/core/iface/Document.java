package com.drarovan.flt.document.core.iface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The context that model objects live in. It knows the thread that owns it, records every change
 * made to its objects and can undo and redo them. A step is one change, or all changes made
 * between {@link #beginStep()} and {@link #endStep()}.
 */
public class Document implements DocumentRef
{
   /** A recorded change that can be taken back and made again. */
   public interface Change
   {
      void undo();

      void redo();
   }

   private final Thread ownerThread;
   private final Deque<List<Change>> undoSteps = new ArrayDeque<>();
   private final Deque<List<Change>> redoSteps = new ArrayDeque<>();
   private final List<Object> events = new ArrayList<>();
   private final unnamed.TransportSync transportSync = new unnamed.TransportSync();
   private final unnamed.SyncOptions syncOptions = new unnamed.SyncOptions();
   private final unnamed.CableDocument cableDocument = new unnamed.CableDocument(this);
   private List<Change> openStep;
   private int stepDepth;
   private int pausedDepth;

   public Document()
   {
      ownerThread = Thread.currentThread();
   }

   public boolean isOnOwnerThread()
   {
      return Thread.currentThread() == ownerThread;
   }

   public boolean isRecording()
   {
      return pausedDepth == 0;
   }

   /** Runs the task without recording what it changes, as undo, redo and copying do. */
   public void runWithoutRecording(Runnable task)
   {
      pausedDepth++;
      try
      {
         task.run();
      }
      finally
      {
         pausedDepth--;
      }
   }

   public void record(Change change)
   {
      if (!isRecording())
         return;
      redoSteps.clear();
      if (openStep != null)
         openStep.add(change);
      else
         undoSteps.push(new ArrayList<>(List.of(change)));
   }

   public void recordEvent(Object event)
   {
      events.add(event);
   }

   public List<Object> getEvents()
   {
      return events;
   }

   /** Opens a step; steps nest, and the outermost {@link #endStep()} closes it. */
   public void beginStep()
   {
      if (stepDepth++ == 0)
         openStep = new ArrayList<>();
   }

   /** Opens a step that undo lists under the name. */
   public void beginStep(String name)
   {
      beginStep();
      if (stepDepth == 1)
         openStep = new NamedStep(name);
   }

   /** The name of the step undo takes back next, or null. */
   public String getUndoName()
   {
      return undoSteps.peek() instanceof NamedStep step ? step.name : null;
   }

   /** Closes the open step and takes its changes back; nothing of it is left to undo or redo. */
   public void cancelStep()
   {
      List<Change> step = openStep;
      stepDepth = 0;
      openStep = null;
      runWithoutRecording(() -> {
         for (int i = step.size() - 1; i >= 0; i--)
            step.get(i).undo();
      });
   }

   private static final class NamedStep extends ArrayList<Change>
   {
      final String name;

      NamedStep(String name)
      {
         this.name = name;
      }
   }

   public boolean isStepOpen()
   {
      return stepDepth > 0;
   }

   public void endStep()
   {
      if (stepDepth == 0)
         throw new IllegalStateException("no open step");
      if (--stepDepth == 0)
      {
         if (!openStep.isEmpty())
            undoSteps.push(openStep);
         openStep = null;
      }
   }

   public boolean canUndo()
   {
      return !undoSteps.isEmpty();
   }

   public boolean canRedo()
   {
      return !redoSteps.isEmpty();
   }

   public void undo()
   {
      List<Change> step = undoSteps.pop();
      runWithoutRecording(() -> {
         for (int i = step.size() - 1; i >= 0; i--)
            step.get(i).undo();
      });
      redoSteps.push(step);
   }

   public void redo()
   {
      List<Change> step = redoSteps.pop();
      runWithoutRecording(() -> step.forEach(Change::redo));
      undoSteps.push(step);
   }

   /** What the transport follows. */
   public unnamed.TransportSync getTransportSync()
   {
      return transportSync;
   }

   public unnamed.SyncOptions getSyncOptions()
   {
      return syncOptions;
   }

   /** The cables between the modules of this document. */
   public unnamed.CableDocument getCableDocument()
   {
      return cableDocument;
   }
}
