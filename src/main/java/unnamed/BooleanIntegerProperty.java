/*
 * Presents a boolean ViewState as an integer property ranging from 0 to 1. Reads map true to 1 and
 * false to 0, and every numeric setter writes true only when its argument is strictly positive.
 * Listeners are held locally while one adapter stays registered with the source as long as at
 * least one listener is present.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class BooleanIntegerProperty implements NumericProperty {

  private ListenerAdapter listenerAdapter = new BooleanListenerAdapter(this);
  private ViewState source;
  Set listeners;

  public BooleanIntegerProperty(ViewState source) {
    this.source = source;

  }

  public Integer getMinInt() {
    return 0;
  }

  public Integer getMaxInt() {
    return 1;
  }

  /**
   * Return the current integer value.
   */
  @Override
  public int getIntegerValue() {
    return source.getBoolValue() ? 1 : 0;
  }

  @Override
  public double getDoubleValue() {
    return getIntegerValue();
  }

  @Override
  public void setIntegerValue(int value) {
    // Any positive value turns the source on and zero or a negative turns it off, e.g. 2 sets true
    // and -1 sets false.
    source.setBoolValue(value > 0);
  }

  @Override
  public void setLongValue(long v) {
    source.setBoolValue(v > 0);
  }

  @Override
  public void setFloatValue(float value) {
    // Fractions count too: 0.25f sets true, while 0.0f and -0.0f set false.
    source.setBoolValue(value > 0);
  }

  @Override
  public void setDoubleValue(double value) {
    source.setBoolValue(value > 0);
  }

  /**
   * Return the current integer value as an object.
   */
  public Integer getIntegerObject() {
    return getIntegerValue();
  }

  /**
   * Set the integer value from an object.
   */
  public void setIntegerObject(Integer value) {
    setIntegerValue(value.intValue());
  }

  @Override
  public boolean isSettable() {
    return source.isSettable();
  }

  @Override
  public boolean isObservable() {
    return source.isObservable();
  }

  @Override
  public void addListener(ValueListener listener) {
    // The adapter is attached to the source only when the first listener arrives; the HashSet
    // ignores a listener that is already present.
    if (this.listeners == null) {
      this.listeners = new HashSet();
      this.source.addListener(this.listenerAdapter);
    }

    this.listeners.add(listener);
  }

  @Override
  public void removeListener(ValueListener listener) {
    assert Asserts.check(this.listeners != null);
    this.listeners.remove(listener);
    // When the last listener leaves, the adapter is detached and the set reset to null, so the
    // next addListener registers again.
    if (this.listeners.isEmpty()) {
      this.source.removeListener(this.listenerAdapter);
      this.listeners = null;
    }
  }

  @Override
  public Number getMaxValue() {
    return getMaxInt();
  }

  @Override
  public Number getMinValue() {
    return getMinInt();
  }

  @Override
  public void setValue(Object value) {
    setIntegerObject((Integer) value);

  }

  @Override
  public Object getValue() {
    return getIntegerObject();
  }

}
