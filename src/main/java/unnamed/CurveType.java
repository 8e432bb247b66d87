package unnamed;

/**
 * How a parameter's value maps onto its control.
 */
public enum CurveType
{
   LINEAR
}
