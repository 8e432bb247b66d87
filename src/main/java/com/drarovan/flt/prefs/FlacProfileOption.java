package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.EnumValue;

import unnamed.SettingValue;

/**
 * The profiles of the lossless export: each sets the encoder's compression level.
 */
public enum FlacProfileOption implements EnumValue
{
   FAST(0), STANDARD(5), SMALLEST(8);

   private final int compressionLevel;

   FlacProfileOption(int compressionLevel)
   {
      this.compressionLevel = compressionLevel;
   }

   public void applyTo(SettingValue value)
   {
      value.setParameter("compression_level", compressionLevel);
   }
}
