package unnamed;

/**
 * A model object that may own sub-parameters.
 */
public abstract class BaseObject3 extends BaseObject9
{
}
