package unnamed;

/**
 * The detail editor style of the widget theme, as the theme state takes it as a value.
 */
public interface DetailEditorStyleView
{
}
