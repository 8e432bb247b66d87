package unnamed;

/**
 * A device chain panel's object, created through {@link DeviceChainPanelWidget#INSTANCE}: it
 * follows a channel target.
 */
public class ChannelProxy extends AbstractObservableTarget
{
}
