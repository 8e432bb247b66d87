package unnamed;

/** A module that module panels show. */
public interface ModuleObject extends AbstractObject
{
}
