package unnamed;

/**
 * The inspector style of the widget theme, as the theme state takes it as a value.
 */
public interface InspectorStyleView
{
}
