package unnamed;

import java.util.List;
import java.util.Map;

/** An event to insert: its root scale, time and window, the selected names and the lane parameters. */
public record NoteEvent(RootScale rootScale, double time, double start, double duration, List names, Map params)
{
}
