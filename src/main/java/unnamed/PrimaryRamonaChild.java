package unnamed;

/**
 * An object that may sit in a primary slot.
 */
public interface PrimaryRamonaChild {
}
