/*
 * Interface that adds no members of its own to ParameterSourceBase.
 */
package unnamed;

public interface ParameterSource3 extends ParameterSourceBase
{
}
