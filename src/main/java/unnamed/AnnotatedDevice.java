/*
 * Narrows a generic device view so that it sits under a ClipTrack and holds a DeviceChainView as
 * its chain and only child. Each typed getter casts the inherited result, and the matching
 * override returns that typed getter, so callers of either form get the same object. Chains are
 * built by the host's view factory from ChainDefinition objects, and the view can never be removed
 * or reordered.
 */
package unnamed;

public class AnnotatedDevice extends DeviceView
{
    public DeviceEditor getDeviceEditor() {
        return DeviceEditor.getInstance();
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public boolean isReorderable() {
        return false;
    }

    public ClipTrack getClipTrack() {
        // This calls super.getParentTrack directly, so the getParentTrack override below can
        // delegate here without recursing.
        return (ClipTrack) super.getParentTrack();
    }

    @Override
    public TrackView getParentTrack() {
        return getClipTrack();
    }

    public DeviceChainView getDeviceChain() {
        // This reads super.getChain directly for the same reason, which keeps getChain and
        // getDeviceChain from calling each other endlessly.
        return (DeviceChainView) super.getChain();
    }

    @Override
    public ChainView getChain() {
        return getDeviceChain();
    }

    @Override
    public ViewEditor getViewEditor() {
        return getDeviceEditor();
    }

    @Override
    public ChildView getActiveChild() {
        return getDeviceChain();
    }

    @Override
    protected ChildView createChild(Object object) {
        // Every child object is expected to be a ChainDefinition; any other type fails the cast
        // with a ClassCastException.
        return createChain((ChainDefinition) object);
    }

    protected DeviceChainView createChain(ChainDefinition chainDef) {
        return getHost().getViewFactory().createDeviceChainView(this, chainDef);
    }

    public AnnotatedDevice(ClipCursorHost viewSite, EditorSelection selection, ClipTrack parentView) {
        super(viewSite, selection, parentView);

        // This runs after the superclass constructor, so the parent track and chain are set when
        // initialize builds children.
        initialize();
    }
}
