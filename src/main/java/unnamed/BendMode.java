package unnamed;

/**
 * How a parameter bends its value.
 */
public enum BendMode
{
   BEND
}
