package unnamed;

/** A library key made from the module's id. */
public class NamedLibraryHandle implements LibraryHandle
{
   private final FeatureSet features;

   public NamedLibraryHandle(String name)
   {
      features = new FeatureSet(name);
   }

   @Override
   public FeatureSet getFeatures()
   {
      return features;
   }
}
