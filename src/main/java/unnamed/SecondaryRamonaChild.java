package unnamed;

/**
 * An object that may sit in a secondary slot.
 */
public interface SecondaryRamonaChild {
}
