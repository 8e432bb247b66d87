package unnamed;

/**
 * The kind of a plugin, as its metadata records it.
 */
public enum PluginType
{
   UNKNOWN
}
