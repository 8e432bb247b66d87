package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The document an edit command runs in.
 */
public class CommandContext
{
   private final Document document;

   public CommandContext(Document document)
   {
      this.document = document;
   }

   public Document getDocument()
   {
      return document;
   }
}
