package unnamed;

/** The binding a clip shows (its warp envelope). */
public interface BindingView
{
}
