package unnamed;

/** A module a cable can start from. */
public interface CableSource extends ModuleObject
{
}
