package unnamed;

/**
 * A container of the nested device chains of a device, as a nested device chain list shows it.
 */
public interface MultiNestedDeviceChainContainer
{
}
