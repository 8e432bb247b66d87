package unnamed;

/**
 * A boolean property of an atom, with its default value.
 */
public class BooleanProperty extends BooleanField
{
   public BooleanProperty(String name, int id, TypeDescriptor owner, boolean defaultValue, int flags)
   {
      super(name, id, owner, defaultValue, flags);
   }
}
