package unnamed;

/**
 * A buffer as a reference property holds it.
 */
public interface BufferReference extends BufferSource
{
}
