/*
 * Writes ints and doubles by encoding each into one reused eight-byte buffer in the chosen order,
 * then writing its leading bytes.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Writes ints and doubles to a stream in a chosen byte order. */
public final class EndianDataOutput
{
   private final OutputStream out;
   private final ByteBuffer buffer;

   private EndianDataOutput(OutputStream out, ByteOrder order)
   {
      this.out = out;
      this.buffer = ByteBuffer.allocate(8).order(order);
   }

   public static EndianDataOutput create(OutputStream out, ByteOrder order)
   {
      return new EndianDataOutput(out, order);
   }

   public void writeInt(int value) throws IOException
   {
      // clear() rewinds the position, so the int lands in the first four bytes, which are the only
      // ones written.
      out.write(buffer.clear().putInt(value).array(), 0, 4);
   }

   public void writeDouble(double value) throws IOException
   {
      out.write(buffer.clear().putDouble(value).array(), 0, 8);
   }
}
