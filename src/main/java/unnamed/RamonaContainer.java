package unnamed;

/**
 * A model object that holds children.
 */
public interface RamonaContainer {
	ChildContextRef childContext();
}
