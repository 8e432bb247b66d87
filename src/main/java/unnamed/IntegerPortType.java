/*
 * Singleton port type for integer ports: it adds only the empty port list, reports IntegerPort as
 * model class and "port" as kind, builds a new IntegerPort for each chain context, and exposes a
 * shared value_type parameter.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;

import java.util.List;

public class IntegerPortType extends PortTypeBase {

  public static final IntegerPortType INSTANCE = new IntegerPortType();
  private static ObjectParameter valueType = null;

  private IntegerPortType() {
    super("integer_port", 219);
  }

  @Override
  public void initPorts() {
    addPorts(EMPTY_ITEMS);
  }

  @Override
  protected void addPorts(List into) {
    super.addPorts(into);
  }

  @Override
  public void prepare() {
    super.prepare();
  }

  @Override
  public Class getModelClass() {
    return IntegerPort.class;
  }

  protected IntegerPort createModel() {
    return new IntegerPort();
  }

  @Override
  public boolean isMultiple() {
    return false;
  }

  @Override
  public String getKind() {
    return "port";
  }

  @Override
  public ObjectParameter getValueType() {
    // The parameter is created on the first call and kept in a static field that later calls
    // reuse.
    if (valueType == null) {
      valueType = new ObjectParameter("value_type", 426, INSTANCE, ValueKind.INSTANCE, ReferenceStrength.SHARED, "value_type", true, 897);
    }
    assert FloatCoreModule.checkFeature(valueType != null);
    return valueType;
  }

  @Override
  protected ChainContext createChainContext() {
    return createModel();
  }
}
