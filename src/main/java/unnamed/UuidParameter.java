package unnamed;

import java.util.UUID;

import com.drarovan.ramona.core.Property;

/**
 * A UUID property, with its default value.
 */
public class UuidParameter extends Property
{
   /** The default and flags are how the value is written; nothing reads them yet. */
   public UuidParameter(String name, int id, TypeDescriptor owner, UUID defaultValue, int flags)
   {
      super(name, id, owner);
   }
}
