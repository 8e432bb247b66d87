package com.drarovan.base.sound;

import java.util.Locale;

/** Note names of MIDI pitches, such as "A4" (pitch 69, 440 Hz) or "C#-1" (pitch 1). */
public final class PitchNames {
   private static final String[] NAMES = { "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B" };
   private static final int[] STEPS = { 9, 11, 0, 2, 4, 5, 7 };

   private PitchNames() {
   }

   /** The MIDI pitch of a note name: a letter, an optional '#' or 'b' and an octave number. */
   public static int parseMidiPitch(String name) throws InvalidMIDIPitchNameException {
      String text = name.trim().toUpperCase(Locale.ENGLISH);
      if (text.length() < 2 || text.charAt(0) < 'A' || text.charAt(0) > 'G')
         throw new InvalidMIDIPitchNameException(name);
      int step = STEPS[text.charAt(0) - 'A'];
      int at = 1;
      if (text.charAt(1) == '#' || text.charAt(1) == 'B') {
         step += text.charAt(1) == '#' ? 1 : -1;
         at = 2;
      }
      try {
         return (Integer.parseInt(text.substring(at)) + 1) * 12 + step;
      } catch (NumberFormatException e) {
         throw new InvalidMIDIPitchNameException(name);
      }
   }

   /** The frequency in Hz of a note name, with A4 at 440 Hz. */
   public static double parseFrequency(String name) throws InvalidMIDIPitchNameException {
      return 440.0 * Math.pow(2.0, (parseMidiPitch(name) - 69) / 12.0);
   }

   /** The name of the note nearest to a frequency in Hz. */
   public static String noteName(double hertz) {
      long pitch = Math.round(69.0 + 12.0 * Math.log(hertz / 440.0) / Math.log(2.0));
      return NAMES[(int) Math.floorMod(pitch, 12L)] + (Math.floorDiv(pitch, 12L) - 1);
   }
}
