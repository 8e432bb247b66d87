package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Arpeggiator;
import com.drarovan.extension.controller.api.NoteInput;

import unnamed.NoteInputTarget;

/**
 * A note input that an extension creates: the notes of its controller go straight to the
 * document's note input, whose arpeggiator settings its arpeggiator shows.
 */
public class DirectNoteInput extends ControlSurfaceObject implements NoteInput
{
   private final ArpeggiatorProxy mArpeggiator;

   public DirectNoteInput(ControlSurfaceObject parent, NoteInputTarget target)
   {
      super(parent, true);
      mArpeggiator = new ArpeggiatorProxy(this);
      exec(() -> mArpeggiator.setTarget(target));
   }

   @Override
   public Arpeggiator arpeggiator()
   {
      return mArpeggiator;
   }
}
