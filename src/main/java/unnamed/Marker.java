package unnamed;

/**
 * A marker a clip editor owns.
 */
public interface Marker extends Reference, Attachment
{
}
