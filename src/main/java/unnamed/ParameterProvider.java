/*
 * Marker interface extending ParameterHolder without adding members.
 */
package unnamed;

public interface ParameterProvider extends ParameterHolder {


}
