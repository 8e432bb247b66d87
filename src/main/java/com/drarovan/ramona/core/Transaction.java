package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Groups the changes made to the objects of one document into one undo step.
 */
public final class Transaction
{
   private Transaction()
   {
   }

   /** Opens a step on the application's document. */
   public static void begin()
   {
      com.drarovan.flt.app.Application.getInstance().getDocumentManager().getDocument().beginStep();
   }

   public static void end()
   {
      com.drarovan.flt.app.Application.getInstance().getDocumentManager().getDocument().endStep();
   }

   public static void begin(ChainContext object)
   {
      Document document = object.getDocument();
      if (document != null)
         document.beginStep();
   }

   /** Fails unless the object's document has a step open; an object in no document needs none. */
   public static void checkOpen(ChainContext object)
   {
      Document document = object.getDocument();
      if (document != null && !document.isStepOpen())
         throw new IllegalStateException("no open transaction");
   }

   public static void verify(ChainContext object)
   {
      checkOpen(object);
   }

   public static void check(ChainContext object)
   {
      checkOpen(object);
   }

   /**
    * Joins the caller's step: the changes go into the step the caller opened, or, with none open,
    * each into its own, as the document records them.
    */
   public static void join(ChainContext object)
   {
   }

   public static void end(ChainContext object)
   {
      Document document = object.getDocument();
      if (document != null)
         document.endStep();
   }

   /** The widgets' spellings: prepare joins the step the caller opened, commit closes it. */
   public static void prepare(ChainContext object)
   {
      join(object);
   }

   public static void commit(ChainContext object)
   {
      end(object);
   }
}
