package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import java.util.Collections;
import java.util.List;

/**
 * Base of the widget types that declare ports: initPorts is their first step, addPorts their
 * second; the ports are their properties. Its objects are created through {@link #createChainContext()}.
 */
public abstract class WidgetTypeBase extends BaseCellWidgetSpec
  implements WidgetSpec, WidgetMeta, ClipSourceType, ClipController, ModelType {

  /** The shared list of a type that declares no ports. */
  public static final List<Property> EMPTY_ITEMS = Collections.emptyList();

  protected WidgetTypeBase(String name, int id) {
    super(name, id);
  }

  @Override
  protected final void initSuperType() {
    initPorts();
  }

  @Override
  protected final void collectProperties(List<Property> into) {
    addPorts(into);
  }

  /** Step 1 hook. */
  public void initPorts() {
  }

  /** Step 2 hook: adds the given ports to the type's properties. */
  protected void addPorts(List ports) {
  }

  public abstract Class getModelClass();

  public abstract boolean isMultiple();

  public abstract String getKind();

  /** The snapshot spelling of the create path. */
  protected ClipRouter createClipRouter() {
    return (ClipRouter) createChainContext();
  }
}
