package unnamed;

/**
 * Descriptor of the value type of parameters, which parameters hold as their "value_type".
 */
public class Descriptor extends TypeDescriptor
{
   public static final Descriptor INSTANCE = new Descriptor("value_type", 703);

   protected Descriptor(String name, int id)
   {
      super(name, id);
   }
}
