package unnamed;

/**
 * Where a parameter node is aligned.
 */
public enum Alignment2
{
   TOP, BOTTOM
}
