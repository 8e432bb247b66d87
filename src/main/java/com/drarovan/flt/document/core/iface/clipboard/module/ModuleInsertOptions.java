package com.drarovan.flt.document.core.iface.clipboard.module;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BiConsumer;

import unnamed.CableTarget;

/**
 * The ways a module can be inserted at a cable target: each option's id with the modifier mask
 * that picks it (shift 1, control 2, alt 8), and the id of the module each option inserts.
 */
public class ModuleInsertOptions
{
   private static final int[] MASKS = { 0, 1, 2, 8 };
   private final boolean perTrack;

   public ModuleInsertOptions(CableTarget target, boolean perTrack)
   {
      this.perTrack = perTrack;
   }

   public void forEachOption(BiConsumer<String, Integer> consumer)
   {
      for (int mask : MASKS)
         consumer.accept(optionId(mask), mask);
   }

   public UUID getModuleId(int flags)
   {
      return UUID.nameUUIDFromBytes(optionId(flags).getBytes(StandardCharsets.UTF_8));
   }

   private String optionId(int flags)
   {
      return "mouse.modules.insert" + (perTrack ? ".per_track" : "") + "." + flags;
   }
}
