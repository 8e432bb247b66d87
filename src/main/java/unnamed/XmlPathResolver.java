package unnamed;

public class XmlPathResolver extends XmlPathResolverBase {

    private final LibraryWidgetModel model;
    private final XmlPath rootPath;

    /**
     * Creates the path to the root node of the given
     * {@link LibraryWidgetModel} up front.
     */
    public XmlPathResolver(LibraryWidgetModel model)
    {
        super(model.getContentModel());
        this.model = model;
        // Built once; null and the root both return this same instance.
        this.rootPath = new XmlPath(model.getRoot());
    }

    /**
     * Recursively resolves the {@link XmlPath} of the parent and
     * appends the given node. Null and the root node give the root path.
     */
    public XmlPath resolve(XML node) {

        if(node == null || node == model.getRoot()) {
            return rootPath;
        }
        XML parent = node.getParent();
        // With assertions off, a node without a parent resolves as a child of the root. Example: C
        // under B under root R gives R, B, C.
        assert Check2.isTrue(parent != null);
        final XmlPath parentPath = resolve(parent);

        return new XmlPath(parentPath, node);
    }


    @Override
    public XmlPath resolveOf(Object item)
    {
        return resolve((XML) item);
    }

}
