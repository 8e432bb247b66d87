package unnamed;

/**
 * The host helper that a control node builds for itself and parents under its host property.
 */
public interface NodeHost
{
   void setParent(ChangeContext property, Object parent);
}
