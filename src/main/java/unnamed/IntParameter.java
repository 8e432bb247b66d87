package unnamed;

/**
 * An int property, with its default value and bounds.
 */
public class IntParameter extends AttributedProperty
{
   /** The default, flags and bounds are how the value is written; nothing reads them yet. */
   public IntParameter(String name, int id, TypeDescriptor owner, int defaultValue, int flags, int minimum, int maximum)
   {
      super(name, id, owner);
   }
}
