package com.drarovan.base.sound;

/** Text that is not the name of a MIDI pitch. */
public class InvalidMIDIPitchNameException extends Exception {
   public InvalidMIDIPitchNameException(String name) {
      super("Not a pitch name: \"" + name + "\"");
   }
}
