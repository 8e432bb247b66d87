package unnamed;

/**
 * The store helper that a control node builds for itself and parents under its store property.
 */
public interface NodeStore
{
   void setParent(ChangeContext property, Object parent);
}
