package unnamed;

/** A panel that may be selected. */
public interface SelectablePanel
{
   boolean isSelected();
}
