package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyableObject;

import unnamed.ContextUndoKeys;
import unnamed.ObjectUndoKeys;

/**
 * An object of the document with undo keys of its own, that copies itself.
 */
public interface DocumentObject
{
   ColorEvent sampleTypeBinding();

   ChainContext copyContext();

   ContextUndoKeys getContextUndoKeys();

   CopyableObject copyObject();

   ObjectUndoKeys getObjectUndoKeys();

   Object clone();
}
