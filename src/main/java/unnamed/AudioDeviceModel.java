package unnamed;

/** A model of the selectable audio devices. */
public interface AudioDeviceModel
{
}
