package unnamed;

/**
 * The item level of the widget models.
 */
public abstract class ItemBase extends HeaderRef
{
}
