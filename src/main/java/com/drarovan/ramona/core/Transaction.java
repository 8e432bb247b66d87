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

   public static void begin(ChainContext object)
   {
      Document document = object.getDocument();
      if (document != null)
         document.beginStep();
   }

   public static void end(ChainContext object)
   {
      Document document = object.getDocument();
      if (document != null)
         document.endStep();
   }
}
