package com.drarovan.base.platform;

import java.nio.ByteBuffer;

/** A block of the program's memory, over a byte buffer: records copy their bytes in and out. */
public class NativeMemoryBlock {
   private final ByteBuffer buffer;

   public NativeMemoryBlock(ByteBuffer buffer) {
      this.buffer = buffer;
   }

   public void read(int offset, byte[] into) {
      buffer.get(offset, into);
   }

   public void write(int offset, byte[] from) {
      buffer.put(offset, from);
   }
}
