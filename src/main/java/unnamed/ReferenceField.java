package unnamed;

/**
 * A reference property, as a timeline element names its lane's detached owner property.
 */
public interface ReferenceField extends ChangeContext
{
}
