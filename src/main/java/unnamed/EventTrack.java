package unnamed;

import java.util.List;

/** A track of a clip: its id and its events in time order. */
public interface EventTrack
{
   int getTrackId();

   List<ClipEvent> getEvents();
}
