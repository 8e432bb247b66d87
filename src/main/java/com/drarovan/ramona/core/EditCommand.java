package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.Document;

/**
 * An edit of the document: run, it executes as one undo step of its context's document.
 */
public abstract class EditCommand
{
   protected abstract void execute(CommandContext context);

   public void run(CommandContext context)
   {
      Document document = context.getDocument();
      document.beginStep();
      try
      {
         execute(context);
      }
      finally
      {
         document.endStep();
      }
   }
}
