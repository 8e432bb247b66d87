/*
 * An enum with a single constant, MAJOR, so values() holds only it.
 */
package unnamed;

public enum ReleaseLevel
{
   MAJOR
}
