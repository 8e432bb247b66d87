package com.drarovan.base.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The program's serial output: strings and ints, written in order onto a stream. */
public class SerialOutput {
   private final DataOutputStream out;

   public SerialOutput(OutputStream out) {
      this.out = new DataOutputStream(out);
   }

   public void write(String value) throws IOException {
      out.writeUTF(value);
   }

   public void write(int value) throws IOException {
      out.writeInt(value);
   }
}
