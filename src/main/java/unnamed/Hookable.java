/*
 * Marker interface that adds nothing to HookBase.
 */
package unnamed;

public abstract interface Hookable
  extends HookBase {}
