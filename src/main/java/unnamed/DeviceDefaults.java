/*
 * Shared static defaults: fixed preset ids and a mutable enabled flag.
 */
package unnamed;

public final class DeviceDefaults {
  public static final int[] presetIds = new int[]{11, 15, 16};
  public static boolean enabled = true;
}
