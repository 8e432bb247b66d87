/*
 * Singleton target type modelled by PopupBrowserTarget. It adds only the empty port list, reports
 * kind "targets", and is marked as a singleton type that is not multiple.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;

import java.util.List;

/**
 * Next popup browser result target type.
 */
public class PopupBrowserTargetType extends TargetTypeBase {

  /**
   * Singleton instance.
   */
  public static final PopupBrowserTargetType INSTANCE = new PopupBrowserTargetType();

  private PopupBrowserTargetType() {
    super("next_popup_browser_result_target", 4211);

  }

  @Override
  public void initPorts() {
    addPorts(TargetTypeBase.EMPTY_ITEMS);

  }

  @Override
  protected void addPorts(List ports) {
    super.addPorts(ports);

  }

  @Override
  public void prepare() {
    super.prepare();

  }

  @Override
  public Class getModelClass() {
    return PopupBrowserTarget.class;
  }

  protected PopupBrowserTarget createNode() {
    return new PopupBrowserTarget();
  }

  @Override
  public boolean isSingleton() {
    return true;
  }

  public PopupBrowserTarget getDefault() {
    return PopupBrowserTarget.create();
  }

  @Override
  public boolean isMultiple() {
    return false;
  }

  @Override
  public String getKind() {
    return "targets";
  }

  @Override
  public ChainContext getDefaultInstance() {
    // The default instance is produced by PopupBrowserTarget.create, while createChainContext
    // builds one through the no-argument constructor.
    return getDefault();
  }

  @Override
  protected ChainContext createChainContext() {
    return createNode();
  }
}
