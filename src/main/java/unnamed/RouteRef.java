package unnamed;

/**
 * A control's route binding, as its reference view hands it out.
 */
public interface RouteRef
{
}
