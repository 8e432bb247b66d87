package unnamed;

/**
 * Makes the label that a chooser shows for an item.
 */
public interface LabelProvider<T, L extends ViewHandle>
{
   L getLabel(T item);
}
