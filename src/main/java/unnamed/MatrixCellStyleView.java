package unnamed;

/**
 * The matrix cell style of the widget theme, as the theme state takes it as a value.
 */
public interface MatrixCellStyleView
{
}
