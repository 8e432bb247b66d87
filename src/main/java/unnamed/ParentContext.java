package unnamed;

/**
 * What a model object hangs under, as a display point sees its device chain.
 */
public interface ParentContext
{
}
