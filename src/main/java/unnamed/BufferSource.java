package unnamed;

/**
 * A buffer that a reader reads from.
 */
public interface BufferSource
{
}
