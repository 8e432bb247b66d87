package unnamed;

/**
 * The matrix automation editor widget, created through {@link MatrixAutomationEditor#INSTANCE}.
 */
public class EditorItem extends EditorWidgetBase
{
}
