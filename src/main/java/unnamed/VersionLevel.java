/*
 * A version level; MAJOR is its only value.
 */
package unnamed;

public enum VersionLevel
{
   MAJOR
}
