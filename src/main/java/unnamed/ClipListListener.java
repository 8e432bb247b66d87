/*
 * Keeps a track view's clipViews list and clipViewMap in step with the source's clip list. An
 * inserted clip is turned into a lane object, then a lane view, which is stored under the clip and
 * placed at the same index. A removal is handled just before the clip leaves the list, and its
 * view is found by object rather than by index. Clip views are never added as children of the
 * track view.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class ClipListListener extends ItemListListener
{
    final TrackView view;

    ClipListListener(TrackView view) {
        this.view = view;
    }

    protected void onInsertView(ReadableItemList ownerList, ModelObject newClip, int index) {
        ModelObject clipView = (ModelObject) view.toLaneObject(
            newClip);
        LaneView selectable = (LaneView) view.createLaneView(
            clipView);
        view.clipViewMap.put(newClip, selectable);
        // Using the source index keeps clipViews in the same order as the source list; inserting
        // at index 2 shifts later views up by one.
        view.clipViews.add(index, selectable);
    }

    protected void onRemoveView(ReadableItemList ownerList, ModelObject oldClip, int index) {
        // The view is found through the map, so the index argument is not used for removal.
        LaneView oldView = view.clipViewMap.remove(oldClip);
        view.clipViews.remove(oldView);
    }

    @Override
    protected void aboutToRemoveItem(ReadableItemList ownerList, Object oldClip, int index) {
        onRemoveView(ownerList, (ModelObject) oldClip, index);
    }

    @Override
    protected void insertedItem(ReadableItemList ownerList, Object newClip, int index) {
        onInsertView(ownerList, (ModelObject) newClip, index);
    }
}
