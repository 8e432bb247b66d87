/*
 * Mirrors the source's note list into the track view's noteViews and noteViewMap. Unlike clip
 * views, each note view is also added as a child of the track view. It builds views the same way
 * as ClipListListener: through toLaneObject and createLaneView, stored under the source object at
 * the matching index. Removal runs before the item leaves the source list and finds the view by
 * object.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class NoteListListener extends ItemListListener
{
    final TrackView view;

    NoteListListener(TrackView view) {
        this.view = view;
    }

    protected void onInsertNoteView(ReadableItemList ownerList, ModelObject newNoteSym, int index) {
        ModelObject clipView = (ModelObject) view.toLaneObject(
            newNoteSym);
        LaneView selectable = (LaneView) view.createLaneView(
            clipView);
        view.noteViewMap.put(newNoteSym, selectable);
        view.noteViews.add(index, selectable);
        // Only note views are registered as children, which is why the active-child and hit-test
        // paths see note lanes but not clip lanes.
        view.addChild(selectable);
    }

    protected void onRemoveNoteView(ReadableItemList ownerList, ModelObject oldNoteSym, int index) {
        LaneView oldView = view.noteViewMap.remove(oldNoteSym);
        // The view is detached as a child before it is dropped from noteViews, the reverse of the
        // insert order.
        view.removeChild(oldView);
        view.noteViews.remove(oldView);
    }

    @Override
    protected void aboutToRemoveItem(ReadableItemList ownerList, Object oldNoteSym, int index) {
        onRemoveNoteView(ownerList, (ModelObject) oldNoteSym, index);
    }

    @Override
    protected void insertedItem(ReadableItemList ownerList, Object newNoteSym, int index) {
        onInsertNoteView(ownerList, (ModelObject) newNoteSym, index);
    }
}
