package unnamed;

/**
 * A kind of model object, as the type views of a model hand out its descriptor.
 */
public interface ElementKind
{
   /** The kind of a section's element settings. */
   ElementKind INSTANCE = ElementSettingsKind.INSTANCE;
}
