package unnamed;

/**
 * A descriptor, as a property bag or slot holder hands it out as its container.
 */
public interface Container2
{
}
