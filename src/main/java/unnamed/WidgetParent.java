/*
 * Declares abstract accessors that each subclass must supply, handing out the model, its type or a
 * related object under one of the many types this class extends or implements. The class holds no
 * fields and defines no behavior of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The level of the widget models whose views hand out their type (type views) or a copy of the
 * object (copy views).
 */
public abstract class WidgetParent extends CellStateBase implements WidgetView, WidgetState, ClipRouter {

  public abstract ContextRef getContextRef();

  public abstract ChainCopyBase getChainCopy();

  /**
   * Returns WidgetTypeBase, the port-declaring type base, not WidgetType.
   */
  public abstract WidgetTypeBase getWidgetType();

  /**
   * The copy is again a WidgetParent, so it can be viewed through these same accessors.
   */
  public abstract WidgetParent copyBase();

  public abstract WidgetSpec getWidgetSpec();

  public abstract WidgetView getWidgetView();

  public abstract WidgetMeta getWidgetMeta();

  public abstract WidgetState getWidgetState();

  public abstract ClipSourceType getClipSource();

  public abstract ClipRouter getClipRouter();

  public abstract BaseCellWidgetSpec getBaseCellWidgetSpec();

  public abstract BaseCellWidget getBaseObject();

  public abstract AbstractDeviceWidget getDeviceWidget();

  public abstract CellStateBase getCellState();

  public abstract ClipController getClipController();

  public abstract ClipControllerNode getClipControllerNode();

  public abstract ChainContext getChainContext();

  public abstract ModelType getBindable();
}
