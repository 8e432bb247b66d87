package unnamed;

/**
 * The base of the built-in key devices: their parameters are declared in
 * {@link #buildParameters()}.
 */
public abstract class KeyDeviceBase extends DeviceDefinition
{
   protected void addParameters()
   {
      buildParameters();
   }

   protected abstract void buildParameters();
}
