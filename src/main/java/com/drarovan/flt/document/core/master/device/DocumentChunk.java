package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AbstractEntity;

/**
 * A chunk of a device document: its items and its child chunks.
 */
public class DocumentChunk extends AbstractEntity
{
   private final List<Object> children = new ArrayList<>();

   public void addChild(Object child)
   {
      children.add(child);
   }

   public List<Object> getChildren()
   {
      return Collections.unmodifiableList(children);
   }
}
