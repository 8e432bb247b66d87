package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import java.util.Collections;
import java.util.List;

/**
 * Base of the port type descriptors. A port type names its ports in its own step hooks: initPorts
 * is the first step, addPorts the second. Its properties are the ports it declares, then its value
 * type, which is read, written and observed by id here.
 */
public abstract class PortTypeBase extends TypeDescriptor {

  /**
   * The shared list of a type that declares no ports; it takes no items.
   */
  public static final List<Property> EMPTY_ITEMS = Collections.emptyList();

  protected PortTypeBase(String name, int id) {
    super(name, id);
  }

  @Override
  protected final void initSuperType() {
    initPorts();
  }

  @Override
  protected final void collectProperties(List<Property> into) {
    addPorts(into);
    into.add(getValueType());
  }

  /**
   * Step 1 hook.
   */
  public void initPorts() {
    super.initSuperType();
  }

  /**
   * Step 2 hook: an override adds the ports of its super class first, then its own.
   */
  protected void addPorts(List into) {
    super.collectProperties(into);
  }

  public abstract Class getModelClass();

  public abstract boolean isMultiple();

  public abstract String getKind();

  /**
   * The property holding the port's value type.
   */
  public abstract ObjectParameter getValueType();

  @Override
  public Object getValue(ChainContext object, int propertyId) {
    if (propertyId == getValueType().getId()) {
      return ((IntegerPort) object).getValueType();
    }
    return super.getValue(object, propertyId);
  }

  @Override
  public void setValue(ChainContext object, int propertyId, Object value) {
    if (propertyId == getValueType().getId()) {
      ((IntegerPort) object).setValueType(value);
    } else {
      super.setValue(object, propertyId, value);
    }
  }

  @Override
  public void addListener(ChainContext object, int propertyId, Object listener) {
    if (propertyId == getValueType().getId()) {
      ((IntegerPort) object).addValueTypeListener((ValueListener) listener);
    } else {
      super.addListener(object, propertyId, listener);
    }
  }

  @Override
  public void removeListener(ChainContext object, int propertyId, Object listener) {
    if (propertyId == getValueType().getId()) {
      ((IntegerPort) object).removeValueTypeListener((ValueListener) listener);
    } else {
      super.removeListener(object, propertyId, listener);
    }
  }
}
