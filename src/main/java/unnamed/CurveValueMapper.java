/*
 * Value mapper that reads an item's value by treating it as a CurveNodeRef, taking its value node,
 * and reading that node as a CurveValueNode double.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;

import java.util.Collection;

/** Maps curve nodes to their double values. */
public class CurveValueMapper extends ValueMapperBase {

  public CurveValueMapper(DocumentCapability table, Collection collection, double weight,
      MapperContext context) {
    super(table, collection, weight, context);
  }

  protected ValueNode getValueNode(CurveNodeRef valueRef) {
    return valueRef.getValue();
  }

  @Override
  protected double toDouble(ValueNode value) {
    // Throws ClassCastException if the value node is not a CurveValueNode.
    return ((CurveValueNode) value).getValue();
  }

  @Override
  protected ValueNode toValueNode(ChainContext item) {
    return getValueNode((CurveNodeRef) item);
  }
}
