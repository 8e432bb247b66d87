package unnamed;

/**
 * The concrete value binding that {@link BindingContext} creates: once created it sets up its two
 * adapters, each created through {@link AdapterType} in its document.
 */
public class MacroPart extends ValueBinding
{
   @Override
   protected void onCreated()
   {
      initialize();
   }

   @Override
   protected Adapter createLeftAdapter()
   {
      return (Adapter) AdapterType.INSTANCE.createInstance(getDocument());
   }

   @Override
   protected Adapter createRightAdapter()
   {
      return (Adapter) AdapterType.INSTANCE.createInstance(getDocument());
   }
}
