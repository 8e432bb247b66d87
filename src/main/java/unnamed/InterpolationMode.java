package unnamed;

/**
 * How a modulatable parameter moves between its values.
 */
public enum InterpolationMode
{
   LINEAR
}
