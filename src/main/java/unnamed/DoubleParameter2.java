package unnamed;

/**
 * A double property, with its default value and bounds (null where it has none).
 */
public class DoubleParameter2 extends AttributedProperty
{
   /** The default, flags and bounds are how the value is written; nothing reads them yet. */
   public DoubleParameter2(String name, int id, TypeDescriptor owner, Double defaultValue, int flags, Double minimum,
      Double maximum)
   {
      super(name, id, owner);
   }
}
