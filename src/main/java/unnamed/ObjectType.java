package unnamed;

/** The type of a model object, as the object hands it out. */
public interface ObjectType
{
}
