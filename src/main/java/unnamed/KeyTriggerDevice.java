/*
 * Builds a key-trigger device with a Trigger parameter, a Key number parameter created from the
 * values 0, 127 and 0, and a Velocity parameter created from 0.0, 1.0 and 0.8 on linear curves in
 * percent. Its output is the default trigger output. create() runs initBase, addParameters and
 * finishBuild in that order, then checks validity when assertions are enabled.
 */
package unnamed;

public class KeyTriggerDevice
  extends KeyDeviceBase
  implements KeyDeviceInterface
{
  public static KeyTriggerDevice create()
  {
    KeyTriggerDevice keyTriggerDevice = new KeyTriggerDevice();
    keyTriggerDevice.initDevice();
    keyTriggerDevice.finishBuild();

    assert Checks.check(keyTriggerDevice.isValid());
    return keyTriggerDevice;
  }

  protected final void initDevice()
  {
    super.initBase();
    addParameters();
  }

  protected KeyTriggerDevice() {}

  @Override
  protected void buildParameters()
  {
    addParameter(TriggerParameter.create("Trigger"));
    addParameter(NumberParameter.create("Key", ValueRange.create(0, 127, 0)));
    addParameter(ValueParameter.create("Velocity", ParameterSnapshot2.create(
      0.0D, 1.0D, 0.8D, CurveType.LINEAR, CurveType.LINEAR, Unit.PERCENT)));

    setOutput(TriggerOutput.createDefault());
  }
}
