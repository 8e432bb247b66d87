package unnamed;

/** The lane a clip sits on. */
public interface ClipLane
{
   ClipLaneContainer getContainer();
}
