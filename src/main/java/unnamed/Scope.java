package unnamed;

/**
 * Where an attribute's value applies: to its parent, or to the object itself.
 */
public enum Scope
{
   PARENT, SELF
}
