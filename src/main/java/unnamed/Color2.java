package unnamed;

/**
 * The colour a parameter node is shown in.
 */
public enum Color2
{
   YELLOW
}
