/*
 * Public interface that declares no members of its own and only extends Named3.
 */
package unnamed;

public
interface Toggleable2 extends Named3
{
}
