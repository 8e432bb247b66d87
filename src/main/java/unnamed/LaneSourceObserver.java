package unnamed;

/** Refreshes a track view's active lane when its lane source changes its active object. */
class LaneSourceObserver implements StateObserver
{
   private final TrackView view;

   LaneSourceObserver(TrackView view)
   {
      this.view = view;
   }

   public void stateChanged()
   {
      view.refreshActiveView();
   }
}
