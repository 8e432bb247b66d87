package unnamed;

import com.drarovan.ramona.core.ChainContext;

import java.util.Collection;

/**
 * Maps model items to double values: each item to its value node, the node to its double.
 */
public abstract class ValueMapperBase
{
   private final Collection items;

   protected ValueMapperBase(DocumentCapability table, Collection items, double weight, MapperContext context)
   {
      this.items = items;
   }

   protected abstract ValueNode toValueNode(ChainContext item);

   protected abstract double toDouble(ValueNode value);

   /** The values of the items, in their order. */
   public double[] getValues()
   {
      return items.stream().mapToDouble(item -> toDouble(toValueNode((ChainContext)item))).toArray();
   }
}
