package unnamed;

/** A region entry of a selection: its node and time range. */
public interface RegionEntry extends SelectionEntry
{
   Object getNode();
}
