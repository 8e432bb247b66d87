package unnamed;

/** What owns a curve (a warp envelope): the clip whose settings the curve follows. */
public interface CurveOwner
{
}
