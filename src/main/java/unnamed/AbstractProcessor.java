/*
 * Abstract item filter whose refresh runs the base refresh before refreshing its own fields.
 */
package unnamed;

public abstract class AbstractProcessor extends ProcessorBase implements ItemAcceptor {

  protected AbstractProcessor() {
    super();
  }

  protected final void refresh() {
    super.refreshBase();

    refreshFields();
  }

  public abstract boolean accepts(ListItem item);

}
