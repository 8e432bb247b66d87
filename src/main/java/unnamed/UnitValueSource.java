/*
 * Marker interface that adds no members to ParameterSource.
 */
package unnamed;

public interface UnitValueSource extends ParameterSource {

}
