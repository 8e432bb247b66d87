/*
 * Holds one value-type reference per port, records each change and notifies listeners, which are
 * registered lazily. Dispose drops the listeners, so later changes notify nobody.
 */
package unnamed;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;

/**
 * An integer port. It points at its value type (a shared reference: the port does not own it).
 */
public class IntegerPort extends ChainContext {

  private Object valueType;
  private ListenerSet valueTypeListeners;

  public Object getValueType() {
    return valueType;
  }

  public void setValueType(Object valueType) {
    assert Asserts.check(isEditable());
    // Compares by reference, so setting the same object is a no-op, but an equal, distinct object
    // counts as a change.
    if (valueType == this.valueType) {
      return;
    }
    // Recorded before the field changes, with the new value; the old value is saved next so the
    // listeners get both.
    recordChange(IntegerPortType.INSTANCE.getValueType(), this, valueType);
    Object oldValueType = this.valueType;
    this.valueType = valueType;
    if (valueTypeListeners != null) {
      valueTypeListeners.fireValueChanged(new BindingSpec(this, IntegerPortType.INSTANCE.getValueType()), valueType, oldValueType);
    }
  }

  public void addValueTypeListener(ValueListener listener) {
    assert Asserts.check(listener != null && !isDisposed());
    // The set is created on the first add, so ports without listeners hold none.
    if (valueTypeListeners == null) {
      valueTypeListeners = new ListenerSet();
    }
    valueTypeListeners.addListener(listener);
  }

  public void removeValueTypeListener(ValueListener listener) {
    if (valueTypeListeners != null) {
      valueTypeListeners.removeListener(listener);
    }
  }

  @Override
  public void dispose() {
    valueTypeListeners = null;
    super.dispose();
  }
}
