package unnamed;

/**
 * A controller that a parameter holds as its child under the controller's key.
 */
public interface Controller extends ControllerBase, BaseController
{
   void attach(ChangeContext property, com.drarovan.ramona.core.ChainContext owner);

   void setParent(ChangeContext property, Object parent);
}
