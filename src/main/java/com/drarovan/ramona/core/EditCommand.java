package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.Document;

/**
 * An edit of the document: run, it executes as one undo step of its context's document.
 */
public abstract class EditCommand
{
   private Document openDocument;

   protected abstract void execute(CommandContext context);

   /**
    * Opens a named undo step on the target's document for an edit made over time (a drag); the
    * edit ends with {@link #end()} or is taken back with {@link #cancel()}.
    */
   public boolean begin(Object target, String name, Object affected, boolean flag)
   {
      return begin(target instanceof ChainContext object ? object.getDocument() : documentOf(target), name);
   }

   /** The document of a target that is no model object; none here. */
   protected Document documentOf(Object target)
   {
      return null;
   }

   public boolean begin(Document document, String name)
   {
      openDocument = document;
      if (document != null)
         document.beginStep(name);
      return true;
   }

   public void end()
   {
      if (openDocument != null)
         openDocument.endStep();
      openDocument = null;
   }

   public void cancel()
   {
      if (openDocument != null)
         openDocument.cancelStep();
      openDocument = null;
   }

   public void run(CommandContext context)
   {
      Document document = context.getDocument();
      document.beginStep();
      boolean done = false;
      try
      {
         execute(context);
         done = true;
      }
      finally
      {
         if (done)
            document.endStep();
         else
            document.cancelStep();
      }
   }
}
