package unnamed;

/**
 * The host APIs' and atoms' name of {@link BooleanField}.
 */
public class BooleanProperty extends BooleanField
{
   public BooleanProperty(String name, int id, TypeDescriptor owner, boolean defaultValue, int flags)
   {
      super(name, id, owner, defaultValue, flags);
   }
}
