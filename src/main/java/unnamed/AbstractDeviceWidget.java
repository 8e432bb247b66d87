package unnamed;

/**
 * Base of the widget descriptors.
 */
public abstract class AbstractDeviceWidget extends TypeDescriptor
{
   protected AbstractDeviceWidget(String name, int id)
   {
      super(name, id);
   }
}
