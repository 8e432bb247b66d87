package unnamed;

/**
 * The shape of a parameter's curve.
 */
public enum CurveShape
{
   UP
}
