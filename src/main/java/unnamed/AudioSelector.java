/*
 * Builds a device with a numeric Select parameter, one input port per option and one output port
 * sized by getMax(). create() runs initBase, setupDefaults and finishBuild in that order, then
 * checks validity when assertions are enabled. Changing the selected index always ends with a
 * refresh.
 */
package unnamed;

public class AudioSelector
  extends DeviceBase
  implements Device
{
  public static AudioSelector create()
  {
    AudioSelector select = new AudioSelector();
    select.initDevice();
    select.finishBuild();

    assert Checks.check(select.isValid());
    return select;
  }

  protected final void initDevice()
  {
    super.initBase();
    setupDefaults();
  }

  protected AudioSelector() {}

  @Override
  protected void buildParameters()
  {
    NumberParameter selectParam = NumberParameter.create("Select", (ValueRange)null);

    selectParam.setDescription("Select which audio in port to pass to Out");
    addParameter(selectParam);

    // One port per option index from 0 to getOptionCount() - 1, so three options give ports named
    // In 0, In 1 and In 2.
    for (int i = 0; i < getOptionCount(); i++)
    {
      PortParameter port = PortParameter.create("In " + i, getMax());

      port.setDescription(
        "Input which is passed to Out when Select == " + i);
      addParameter(port);
    }
    setOutput(PortParameter.createOutput("Out", getMax()));
  }

  @Override
  protected void setSelectedIndex(int value)
  {
    // The refresh runs after the base class has stored the new index.
    super.setSelectedIndex(value);
    refresh();
  }
}
