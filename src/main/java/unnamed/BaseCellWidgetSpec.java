package unnamed;

/**
 * A widget descriptor, as the type views of a widget model hand it out.
 */
public interface BaseCellWidgetSpec
{
}
