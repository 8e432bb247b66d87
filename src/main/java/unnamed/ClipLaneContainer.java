package unnamed;

/** What holds clip lanes: a group of them. */
public interface ClipLaneContainer
{
   ClipGroup getGroup();
}
