package com.drarovan.base.serial;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes the values of fields onto a stream. */
public class FieldWriter {
   private final DataOutputStream out;

   public FieldWriter(OutputStream out) {
      this.out = new DataOutputStream(out);
   }

   public void writeInt(int value) throws IOException {
      out.writeInt(value);
   }
}
