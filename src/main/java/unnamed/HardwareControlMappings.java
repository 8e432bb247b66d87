package unnamed;

/**
 * The mappings of hardware controls that an engine value came through.
 */
public interface HardwareControlMappings
{
}
