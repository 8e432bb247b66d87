/*
 * Forwards tree-path node events to an XmlNodeHandler by passing on the last node of each path.
 */
package unnamed;

/**
 * Adapts an {@link XmlNodeHandler} to the {@link NodeListener} interface.
 */
class NodeListenerAdapter implements NodeListener {
    private final XmlNodeHandler delegate;

    public NodeListenerAdapter(XmlNodeHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accepts(XmlPath component) {
        // getLast is assigned to XML without a cast, so this assertion can only fail when the last
        // element is null.
        assert Check2.isTrue(component.getLast() instanceof XML);
        final XML xml = component.getLast();
        return delegate.accepts(xml);
    }

    @Override
    public void insert(XmlPath path) {
        // Insert and update reject the root path, while accepts, remove and select allow it.
        assert Check2.isTrue(!path.isRoot());
        assert Check2.isTrue(path.getLast() instanceof XML);

        delegate.insert(path.getLast());
    }

    @Override
    public void remove(XmlPath path) {
        assert Check2.isTrue(path.getLast() instanceof XML);
        delegate.remove(path.getLast());
    }

    @Override
    public void update(XmlPath path) {
        assert Check2.isTrue(!path.isRoot());
        assert Check2.isTrue(path.getLast() instanceof XML);
        delegate.update(path.getLast());
    }

    @Override
    public void select(XmlPath path) {
        assert Check2.isTrue(path.getLast() instanceof XML);
        delegate.select(path.getLast());
    }
}
