/*
 * Marker interface adding no members to FormatBase.
 */
package unnamed;

public interface SampleFormat extends FormatBase {
}
