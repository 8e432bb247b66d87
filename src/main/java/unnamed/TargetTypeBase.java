package unnamed;

/**
 * Base of the target types: atom types whose objects are targets.
 */
public abstract class TargetTypeBase extends AtomTypeBase
{
   protected TargetTypeBase(String name, int id)
   {
      super(name, id);
   }
}
