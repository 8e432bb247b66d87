package unnamed;

/**
 * Moves a track view to the lane source its track state now selects: the old source's lane views
 * go, the new source's are built.
 */
class TrackStateObserver implements StateObserver
{
   private final TrackView view;

   TrackStateObserver(TrackView view)
   {
      this.view = view;
   }

   public void stateChanged()
   {
      TrackState state = view.getTrackState();
      LaneSource source = state.usesSecondarySource() ? state.secondarySource() : state.primarySource();
      if (source != view.currentSource)
      {
         if (view.currentSource != null)
            view.detachSource(view.currentSource);
         for (Object note : view.getNoteViews())
            view.removeChild((ChildView)note);
         view.noteViews.clear();
         view.clipViews.clear();
         view.noteViewMap.clear();
         view.clipViewMap.clear();
         view.attachSource(source);
      }
      view.refreshActiveView();
   }
}
