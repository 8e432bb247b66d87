/*
 * Enumerates severity levels; MAJOR is the only level defined.
 */
package unnamed;

public enum Severity
{
   MAJOR
}
