package unnamed;

/**
 * Watches the source of a {@link BooleanSourceProperty} and tells the property's listeners
 * (property, new, old) when its key comes into or leaves the source.
 */
public class BooleanSourceObserver implements SourceObserver
{
   private final BooleanSourceProperty property;

   public BooleanSourceObserver(BooleanSourceProperty property)
   {
      this.property = property;
   }

   public void keyChanged(Object key, boolean added)
   {
      if (java.util.Objects.equals(key, property.key))
         property.fireValueChanged(property, added, !added);
   }
}
