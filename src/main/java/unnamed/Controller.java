package unnamed;

/**
 * A controller that a parameter holds as its child under the controller's key.
 */
public interface Controller extends ControllerBase
{
   void setParent(ChangeContext property, Object parent);
}
