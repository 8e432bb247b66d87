package com.drarovan.base.serial.file;

import com.drarovan.base.serial.FieldRef;

import unnamed.SerialNode;

/** One upgrade step of the document format: it brings an older document's tree to its version. */
public abstract class FileUpgrade {
   private final long version;
   private final FieldRef[] fields;

   protected FileUpgrade(long version, FieldRef[] fields) {
      this.version = version;
      this.fields = fields;
   }

   public long getVersion() {
      return version;
   }

   /** Rewrites the target, the object's properties, from the source, its properties as stored. */
   public void upgrade(SerialNode source, SerialNode target) {
      writeFile(source, target);
   }

   protected abstract void writeFile(SerialNode source, SerialNode target);
}
