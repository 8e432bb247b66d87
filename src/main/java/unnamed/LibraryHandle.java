package unnamed;

/** A library module's key: it gives the module's feature set. */
public interface LibraryHandle
{
   FeatureSet getFeatures();
}
