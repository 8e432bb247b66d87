/*
 * Marker interface adding no members to FormatCapability.
 */
package unnamed;

public interface FormatTag extends FormatCapability {

}
