package unnamed;

/**
 * Descriptor of {@link HardwareControlMappings}; actions name it as the type of such arguments.
 */
public class HardwareControlMappingsAtom extends TypeDescriptor
{
   public static final HardwareControlMappingsAtom INSTANCE = new HardwareControlMappingsAtom();

   private HardwareControlMappingsAtom()
   {
      super("hardware_control_mappings", 10834);
   }

   /** The value type of arguments that hold hardware control mappings: this descriptor. */
   public TypeDescriptor getType()
   {
      return this;
   }
}
