/*
 * Arranger clip cursor that passes its track and slot indexes and the "ArrangerCursorClip" name to
 * the shared clip cursor base. It takes the editor selection straight from the host and asks the
 * arranger's timeline editor for the note sequence at that selection and position.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.widget.core.timeline.TimelineEditor;

import unnamed.ClipCursorHost;
import unnamed.ClipPosition;
import unnamed.EditorSelection;
import unnamed.NoteSequence;

public class ArrangerClipCursorProxy extends AbstractClipCursorProxy {

    public ArrangerClipCursorProxy(ControlSurfaceObject parent, int trackIndex, int slotIndex) {
        super(parent, "ArrangerCursorClip", trackIndex, slotIndex);
    }

    @Override
    protected EditorSelection getEditorSelection(ClipCursorHost host) {
        return host.getSelection();
    }

    @Override
    protected NoteSequence getNoteSequence(TimelineEditor arrangerSlot, EditorSelection selection,
            ClipPosition position) {
        return arrangerSlot.getNoteSequence(selection, position);
    }
}
