package unnamed;

/** The settings a warp envelope follows: whether its source plays backwards. */
public interface WarpSettings
{
   boolean isDescending();
}
