package unnamed;

/** One occurrence of an event in the clip's time line (the event itself or a loop repetition). */
public interface EventOccurrence
{
   ClipEvent getEvent();

   double getStart();

   double getEnd();

   double getDuration();

   double getPlayOffset();

   double getContentOffset();

   double getWarpOffset();

   double getFadeIn();

   double getFadeOut();

   boolean isFadeInHidden();

   boolean isFadeOutHidden();

   int getNoteId();

   boolean isTimbreLocked();

   double getLockedTimbre();

   double getVelocity();

   int getChannel();
}
