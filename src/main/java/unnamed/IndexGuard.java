/*
 * Guard whose matches test passes only for negative counters.
 */
package unnamed;

public class IndexGuard extends ActionGuard {
  @Override
  protected boolean matches(int counter) {
    return counter < 0;
  }

  public IndexGuard(GuardAction... action) {
    super(action);
  }
}
