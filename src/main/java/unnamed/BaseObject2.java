package unnamed;

/**
 * A parameter node that others modulate or connect to.
 */
public abstract class BaseObject2 extends AbstractNode2
{
   public boolean isSealed()
   {
      return isDisposed();
   }
}
