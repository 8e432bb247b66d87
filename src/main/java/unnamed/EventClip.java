package unnamed;

import java.util.List;

/** A clip of events: its tracks. */
public interface EventClip
{
   List<EventTrack> getTracks();
}
