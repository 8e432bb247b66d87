/*
 * Supplies the concrete lane views for a track: each lane object is a ClipPosition, turned into a
 * ClipLaneView by the host's view factory. Both child-creation hooks, createLaneView and
 * createChild, go through createClipView, and the active-child getters return the inherited active
 * lane cast to ClipLaneView. The view uses the shared ClipEditor instance and can't be removed or
 * reordered.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public final class ClipTrack extends ClipTrackBase
{
    private final ClipSource clipSource;

    public ClipViewEditor getClipEditor() {
        return ClipViewEditor.getInstance();
    }

    public ClipLaneView getClipView() {
        // This reads super.getActiveLaneView directly, so the getActiveLaneView override can
        // return this method without looping.
        return (ClipLaneView) super.getActiveLaneView();
    }

    public ClipTrack(ClipCursorHost viewSite, EditorSelection selection, ClipSource clipSource) {
        super(viewSite, selection);
        this.clipSource = clipSource;
    }

    protected ClipLaneView createClipView(ClipPosition state) {
        // The new lane view gets this track's selection, so edits in the lane act on the same
        // selection object as the track.
        return getHost().getViewFactory().createClipLaneView(getSelection(), state);
    }

    public void onClipChanged(ClipPosition newClip) {
    }

    @Override
    public LaneView getActiveLaneView() {
        return getClipView();
    }

    @Override
    protected ChildView createLaneView(ModelObject object) {
        // Lane objects passed here must be ClipPosition instances; other model objects fail the
        // cast.
        return createClipView((ClipPosition) object);
    }

    @Override
    public ViewEditor getViewEditor() {
        return getClipEditor();
    }

    @Override
    public ChildView getActiveChild() {
        return getClipView();
    }

    @Override
    protected ChildView createChild(Object object) {
        return createClipView((ClipPosition) object);
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public boolean isReorderable() {
        return false;
    }
}
