package unnamed;

/**
 * How a parameter's value maps onto its control.
 */
public enum CurveType
{
   LINEAR, DECIBEL, PITCH, PITCH_RELATIVE, LOG10, RECIPROCAL, CUBE_ROOT, LOG
}
