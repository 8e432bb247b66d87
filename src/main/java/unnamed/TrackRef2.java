package unnamed;

/**
 * A control's track binding, as its reference view hands it out.
 */
public interface TrackRef2
{
}
