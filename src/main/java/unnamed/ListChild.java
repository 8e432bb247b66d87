package unnamed;

/**
 * A child a node holds in a list or slot it owns: attached under the property, its owner is the
 * node it is attached to.
 */
public interface ListChild extends Attachment
{
   Object getParent();

   default Object getOwner()
   {
      return getParent();
   }
}
