package unnamed;

/**
 * The router helper that a control node builds for itself and parents under its router property.
 */
public interface NodeRouter
{
   void setParent(ChangeContext property, Object parent);
}
