package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Clip;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import unnamed.ClipCursorHost;
import unnamed.ClipPosition;
import unnamed.EditorSelection;
import unnamed.NoteSequence;

/**
 * A clip cursor: the clip at its track and slot in an editor of the application's clip cursor
 * host; a subclass says which selection and which notes it reads.
 */
public abstract class AbstractClipCursorProxy extends ControlSurfaceObject implements Clip
{
   private final String mName;
   private final ClipPosition mPosition;

   protected AbstractClipCursorProxy(ControlSurfaceObject parent, String name, int trackIndex, int slotIndex)
   {
      super(parent, true);
      mName = name;
      mPosition = new ClipPosition(trackIndex, slotIndex);
   }

   @Override
   public String getName()
   {
      return mName;
   }

   public EditorSelection getSelection()
   {
      return getEditorSelection(Application.getInstance().getClipCursorHost());
   }

   /** The notes of the clip at the cursor's position; null when there is none. */
   public NoteSequence getNoteSequence()
   {
      final ClipCursorHost host = Application.getInstance().getClipCursorHost();
      return getNoteSequence(host.getTimelineEditor(), getEditorSelection(host), mPosition);
   }

   protected abstract EditorSelection getEditorSelection(ClipCursorHost host);

   protected abstract NoteSequence getNoteSequence(TimelineEditor editor, EditorSelection selection,
         ClipPosition position);
}
