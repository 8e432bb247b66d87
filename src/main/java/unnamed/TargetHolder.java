/*
 * Pairs a target node with an enabled flag; only the handle field stays mutable.
 */
package unnamed;

class TargetHolder {
  final TargetNode node;
  final boolean enabled;
  TargetHandle handle;

  public TargetHolder(final TargetNode node, final boolean enabled) {
    this.node = node;
    this.enabled = enabled;
  }
}
