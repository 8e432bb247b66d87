package unnamed;

/**
 * A level of the widget model hierarchy, the cell states whose properties may be bound to
 * settings by name (see {@link BaseObject7#bindParameter}): {@link #getSetting} finds the bound one.
 */
public abstract class BaseObject5 extends CellStateBase
{
   /** The setting bound under the name; null when there is none. */
   protected <T> T getSetting(String name)
   {
      return findParameter(name);
   }
}
