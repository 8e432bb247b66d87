package unnamed;

import com.drarovan.ramona.core.Property;

/**
 * A string property, with its default value and length bounds.
 */
public class StringParameter extends AttributedProperty
{
   /** The default, bounds and flags are how the value is written; nothing reads them yet. */
   public StringParameter(String name, int id, TypeDescriptor owner, String defaultValue, Object format, int minLength,
      int maxLength, int flags)
   {
      super(name, id, owner);
   }
}
