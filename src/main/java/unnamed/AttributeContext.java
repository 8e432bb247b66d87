package unnamed;

import com.drarovan.ramona.core.EnumConstant;

/**
 * One reading of an attribute: the value it is read from, and the constant the attribute stores
 * for it.
 */
public class AttributeContext
{
   private final Object value;
   private EnumConstant stored;

   public AttributeContext(Object value)
   {
      this.value = value;
   }

   public Object getValue()
   {
      return value;
   }

   public void store(EnumConstant constant)
   {
      stored = constant;
   }

   public EnumConstant getStored()
   {
      return stored;
   }
}
