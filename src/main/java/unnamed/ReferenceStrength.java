package unnamed;

/**
 * How a reference holds its object: a strong reference owns it (the holder becomes its parent),
 * a weak or shared one only points at it.
 */
public enum ReferenceStrength
{
   STRONG,
   WEAK,
   SHARED
}
