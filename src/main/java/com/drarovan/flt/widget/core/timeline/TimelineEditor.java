package com.drarovan.flt.widget.core.timeline;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClipPosition;
import unnamed.EditorSelection;
import unnamed.NoteSequence;

/**
 * An editor of clips on tracks over time (the arranger): the clips of each track in order, and
 * the selection.
 */
public class TimelineEditor
{
   private final List<List<NoteSequence>> tracks = new ArrayList<>();
   private final EditorSelection selection = new EditorSelection();

   public EditorSelection getSelection()
   {
      return selection;
   }

   /** Adds a clip after the others of its track; its position. */
   public ClipPosition addClip(int trackIndex, NoteSequence clip)
   {
      while (tracks.size() <= trackIndex)
         tracks.add(new ArrayList<>());
      tracks.get(trackIndex).add(clip);
      return new ClipPosition(trackIndex, tracks.get(trackIndex).size() - 1);
   }

   /** The notes of the clip at the position when the selection holds it; null otherwise. */
   public NoteSequence getNoteSequence(EditorSelection selection, ClipPosition position)
   {
      if (!selection.contains(position) || position.trackIndex() >= tracks.size())
         return null;
      List<NoteSequence> clips = tracks.get(position.trackIndex());
      return position.slotIndex() < clips.size() ? clips.get(position.slotIndex()) : null;
   }
}
