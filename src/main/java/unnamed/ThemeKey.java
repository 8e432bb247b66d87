package unnamed;

/** A module's key, made from its id: it gives the module's feature gate. */
public class ThemeKey
{
   private final FeatureGate featureGate;

   public ThemeKey(String name)
   {
      featureGate = new FeatureGate(name);
   }

   public FeatureGate getFeatureGate()
   {
      return featureGate;
   }
}
