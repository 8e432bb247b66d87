package unnamed;

/**
 * Where a parameter's value bar starts: at the low end of its range, or at its centre.
 */
public enum Mode
{
   MIN, CENTER
}
