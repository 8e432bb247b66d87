package unnamed;

/**
 * The views of a target that its device level does not declare.
 */
public interface TargetSpec
{
   DeviceModelKind getDeviceModelKind();

   DeviceModel copyDeviceModel();
}
