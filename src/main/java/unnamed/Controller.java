package unnamed;

/**
 * A controller that a parameter holds as its child under the controller's key.
 */
public interface Controller extends ControllerBase, BaseController
{
   void attach(ChangeContext property, com.drarovan.ramona.core.ChainContext owner);

   void setParent(ChangeContext property, Object parent);

   /** The linked nodes' spelling of {@link #setParent}: the node owns its controller under the property. */
   default void setOwner(ChangeContext property, com.drarovan.ramona.core.ChainContext owner)
   {
      setParent(property, owner);
   }
}
