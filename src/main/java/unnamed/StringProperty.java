/*
 * A subclass of StringParameter that adds no behavior, so it builds the same property
 * StringParameter does.
 */
package unnamed;

/**
 * The preferences' name of {@link StringParameter}.
 */
public class StringProperty extends StringParameter
{
   public StringProperty(String name, int id, TypeDescriptor owner, String defaultValue, Object format, int minLength,
      int maxLength, int flags)
   {
      // Passes every argument on unchanged.
      super(name, id, owner, defaultValue, format, minLength, maxLength, flags);
   }
}
