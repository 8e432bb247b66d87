package unnamed;

/**
 * A bus a clip editor owns.
 */
public interface Bus extends BusBase, Attachment
{
}
