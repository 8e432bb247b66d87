package com.drarovan.base.sound;

/** Tempo arithmetic. */
public final class TempoMath
{
   private TempoMath()
   {
   }

   /** The seconds that the beats last at the tempo (beats per minute). */
   public static double duration(double beats, double tempo)
   {
      return beats * 60.0 / tempo;
   }
}
