package unnamed;

/**
 * Where a display widget state aligns its values.
 */
public enum Alignment
{
   LEFT
}
