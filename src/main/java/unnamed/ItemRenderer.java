package unnamed;

/**
 * Makes the view of a tree item.
 */
public interface ItemRenderer
{
   ViewHandle render(Object item);
}
