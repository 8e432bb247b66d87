package unnamed;

/**
 * A control's plugin binding, as its reference view hands it out.
 */
public interface PluginRef
{
}
