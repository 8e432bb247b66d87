package unnamed;

/** What a pointer button does: select, or open the context menu. */
public enum ButtonRole
{
   SELECTION, CONTEXT
}
