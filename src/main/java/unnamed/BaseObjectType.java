package unnamed;

/**
 * The built-in type every object type derives from; it has no properties and makes no objects.
 */
public final class BaseObjectType extends TypeDescriptor
{
   public static final BaseObjectType INSTANCE = new BaseObjectType();

   private BaseObjectType()
   {
      super("object", 0);
   }
}
