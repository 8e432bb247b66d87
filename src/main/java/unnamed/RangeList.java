package unnamed;

import java.util.ArrayList;

/** The time ranges of a track. */
public class RangeList extends ArrayList<RangeValue>
{
}
