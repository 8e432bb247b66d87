package unnamed;

/** How a curve is edited: its scale and the value at its left end (-1 for none). */
public record CurveDescriptor(CurveScale scale, double initialValue)
{
}
