package unnamed;

/** The host (a track) a clip can be given. */
public interface HostRef
{
}
