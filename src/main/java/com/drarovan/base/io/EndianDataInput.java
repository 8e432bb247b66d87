package com.drarovan.base.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads ints and doubles from a stream in a chosen byte order; the end of the stream is an {@link EOFException}. */
public final class EndianDataInput
{
   private final InputStream in;
   private final ByteOrder order;

   private EndianDataInput(InputStream in, ByteOrder order)
   {
      this.in = in;
      this.order = order;
   }

   public static EndianDataInput create(InputStream in, ByteOrder order)
   {
      return new EndianDataInput(in, order);
   }

   private ByteBuffer read(int count) throws IOException
   {
      byte[] bytes = in.readNBytes(count);
      if (bytes.length < count)
         throw new EOFException();
      return ByteBuffer.wrap(bytes).order(order);
   }

   public int readInt() throws IOException
   {
      return read(4).getInt();
   }

   public double readDouble() throws IOException
   {
      return read(8).getDouble();
   }
}
