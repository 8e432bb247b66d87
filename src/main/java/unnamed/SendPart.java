package unnamed;

/**
 * A mode setting held by a property bag.
 */
public interface SendPart extends SendSettable, Attachment
{
}
