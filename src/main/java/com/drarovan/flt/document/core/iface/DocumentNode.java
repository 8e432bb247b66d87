package com.drarovan.flt.document.core.iface;

import unnamed.SelectionOwner;

/**
 * A node of a document.
 */
public interface DocumentNode
{
   Document getDocument();

   /** What a view shows of the node's document: the document itself. */
   default Object getDocumentState()
   {
      return getDocument();
   }

   /** The owner of the selection: this node when it is one, else null. */
   default SelectionOwner getSelectionOwner()
   {
      return this instanceof SelectionOwner owner ? owner : null;
   }
}
