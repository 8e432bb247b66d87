/*
 * Adapts an ArrangementState view model to the editing and navigation hooks of its base view and
 * ItemSource, passing undo, redo, delete, copy and select-all straight to that state. Navigation
 * has two layers: the getXItem methods ask the state for a target item, and the selectX, extendToX
 * and moveToX methods pass that target to activateItem, addItemToSelection or moveItemTo. Those
 * three update focus and selection and may ask a VisibilityCallback to reveal the target's node.
 * addMenuItems registers thirteen linear actions, and twelve directional ones only when the state
 * supports extended actions.
 */
package unnamed;

import java.util.Collection;

import com.drarovan.flt.document.core.iface.DocumentNode;
import com.drarovan.ramona.core.Node;

public abstract class AbstractArrangementController extends AbstractViewBase implements ItemSource {

	protected AbstractArrangementController(final ArrangementState arrangement) {
		super(arrangement);
	}

	/**
	 * Reads through super.getViewModel() rather than the override further down, because that
	 * override calls this method and would recurse without end. The cast holds only because the
	 * constructor passes an ArrangementState to the base class.
	 */
	public ArrangementState getArrangement() {
		return (ArrangementState) super.getViewModel();
	}

	public Node getRootNode() {
		return getArrangement().getRoot();
	}

	public Node getSelectedNode() {
		return getArrangement().getSelected();
	}

	@Override
	public boolean canUndo() {
		return getArrangement().isUndoAvailable();
	}

	@Override
	public EditState getUndoState() {
		return getArrangement().getUndoInfo();
	}
	
	@Override
	protected void undo() {
		getArrangement().performUndo();
	}
	
	@Override
	public boolean canRedo() {
		return getArrangement().isRedoAvailable();
	}
	
	@Override
	public EditState getRedoState() {
		return getArrangement().getRedoInfo();
	}

	@Override
	protected void redo() {
		getArrangement().performRedo();
	}

	@Override
	public boolean canDelete() {
		return getArrangement().isDeleteAvailable();
	}
	
	@Override
	public EditState getDeleteState() {
		return getArrangement().getDeleteInfo();
	}
	
	@Override
	protected void delete() {
		getArrangement().performDelete();
	}

	@Override
	public boolean canCopy() { 
		return getArrangement().isCopyAvailable();
	}

	/**
	 * Unlike the other edit hooks, this one bypasses the arrangement. It pairs the document's
	 * state with the selection state of the document's selection owner in a new ViewWrapper on
	 * every call.
	 */
	@Override
	public EditState getViewState() { 
		final DocumentNode document = getDocument();
		return new ViewWrapper(document.getDocumentState(), document.getSelectionOwner().getSelectionState());
	}
	
	@Override
	protected void selectAll() {
		getArrangement().performSelectAll();
	}
	
	public boolean hasExtendedActions() {
		return getArrangement().supportsExtendedActions();
	}

	public NodeView findNodeView(final Node node) {
		return getArrangement().getNodeView(node);
	}
	
	/**
	 * Selects the range from anchor to focus only when both exist. With either one missing the
	 * call changes nothing.
	 */
	@Override
	public void connectEndpoints(final boolean tracks) {
		final ArrangementState arrangement = getArrangement();
		final ItemRef start = arrangement.getAnchorItem();
		final ItemRef end = arrangement.getFocusItem();
		if (start != null && end != null) {
			arrangement.selectRange(start, end);
		}
	}

	/**
	 * Each action calls back into this controller with the same callback. The linear actions are
	 * always added, in a fixed order: select, then extend, then move.
	 */
	@Override
	protected void addMenuItems(final CellStateBase state, final VisibilityCallback callback, final Collection menuItems) {
		menuItems.add(ActionFactory.create(ActionKind.SELECT_FIRST, () -> selectFirst(callback)));
		menuItems.add(ActionFactory.create(ActionKind.SELECT_LAST, () -> selectLast(callback)));
		menuItems.add(ActionFactory.create(ActionKind.SELECT_CURRENT, () -> selectCurrent(callback)));
		menuItems.add(ActionFactory.create(ActionKind.SELECT_NEXT, () -> selectNext(callback)));
		menuItems.add(ActionFactory.create(ActionKind.SELECT_PREVIOUS, () -> selectPrevious(callback)));
		menuItems.add(ActionFactory.create(ActionKind.EXTEND_TO_FIRST, () -> extendToFirst(callback)));
		menuItems.add(ActionFactory.create(ActionKind.EXTEND_TO_LAST, () -> extendToLast(callback)));
		menuItems.add(ActionFactory.create(ActionKind.EXTEND_TO_NEXT, () -> extendToNext(callback)));
		menuItems.add(ActionFactory.create(ActionKind.EXTEND_TO_PREVIOUS, () -> extendToPrevious(callback)));
		menuItems.add(ActionFactory.create(ActionKind.MOVE_TO_FIRST, () -> moveToFirst(callback)));
		menuItems.add(ActionFactory.create(ActionKind.MOVE_TO_LAST, () -> moveToLast(callback)));
		menuItems.add(ActionFactory.create(ActionKind.MOVE_TO_NEXT, () -> moveToNext(callback)));
		menuItems.add(ActionFactory.create(ActionKind.MOVE_TO_PREVIOUS, () -> moveToPrevious(callback)));
		// Directional actions are offered only when the arrangement reports extended support. Each
		// is also tied to the arrangement's navigation context, which is read again for every
		// action.
		if (hasExtendedActions()) {
			final ArrangementState arrangement = getArrangement();
			menuItems.add(ActionFactory.create(ShortcutKind.SELECT_UP, () -> selectUp(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.SELECT_DOWN, () -> selectDown(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.SELECT_LEFT, () -> selectLeft(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.SELECT_RIGHT, () -> selectRight(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.EXTEND_UP, () -> extendUp(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.EXTEND_DOWN, () -> extendDown(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.EXTEND_LEFT, () -> extendLeft(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.EXTEND_RIGHT, () -> extendRight(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.MOVE_UP, () -> moveUp(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.MOVE_DOWN, () -> moveDown(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.MOVE_LEFT, () -> moveLeft(callback), arrangement.getNavigationContext()));
			menuItems.add(ActionFactory.create(ShortcutKind.MOVE_RIGHT, () -> moveRight(callback), arrangement.getNavigationContext()));
		}
	}

	public void selectFirst(final VisibilityCallback callback) {
		activateItem(getFirstItem(), callback);
	}
	
	public void selectLast(final VisibilityCallback callback) {
		activateItem(getLastItem(), callback);
	}
	
	/**
	 * Select and extend ask for neighbours with wrap set to true, while the move actions pass
	 * false.
	 */
	public void selectPrevious(final VisibilityCallback callback) {
		activateItem(getPreviousItem(true), callback);
	}

	public void selectNext(final VisibilityCallback callback) {
		activateItem(getNextItem(true), callback);
	}
	
	/**
	 * Re-activates the current focus item. For an item that is not a handle, this shrinks the
	 * selection to that one item.
	 */
	public void selectCurrent(final VisibilityCallback callback) {
		activateItem(getArrangement().getFocusItem(), callback);
	}

	public void selectUp(final VisibilityCallback callback) {
		activateItem(getUpItem(), callback);
	}

	public void selectDown(final VisibilityCallback callback) {
		activateItem(getDownItem(), callback);
	}

	public void selectLeft(final VisibilityCallback callback) {
		activateItem(getLeftItem(), callback);
	}

	public void selectRight(final VisibilityCallback callback) {
		activateItem(getRightItem(), callback);
	}

	public void extendToFirst(final VisibilityCallback callback) {
		addItemToSelection(getFirstItem(), callback);
	}
	
	public void extendToLast(final VisibilityCallback callback) {
		addItemToSelection(getLastItem(), callback);
	}
	
	public void extendToNext(final VisibilityCallback callback) {
		addItemToSelection(getNextItem(true), callback);
	}
	
	public void extendToPrevious(final VisibilityCallback callback) {
		addItemToSelection(getPreviousItem(true), callback);
	}
	
	public void extendUp(final VisibilityCallback callback) {
		addItemToSelection(getUpItem(), callback);
	}

	public void extendDown(final VisibilityCallback callback) {
		addItemToSelection(getDownItem(), callback);
	}

	public void extendLeft(final VisibilityCallback callback) {
		addItemToSelection(getLeftItem(), callback);
	}

	public void extendRight(final VisibilityCallback callback) {
		addItemToSelection(getRightItem(), callback);
	}
	
	public void moveToFirst(final VisibilityCallback callback) {
		moveItemTo(getFirstItem(), callback);
	}

	public void moveToLast(final VisibilityCallback callback) {
		moveItemTo(getLastItem(), callback);
	}
	
	public void moveToNext(final VisibilityCallback callback) {
		moveItemTo(getNextItem(false), callback);
	}

	public void moveToPrevious(final VisibilityCallback callback) {
		moveItemTo(getPreviousItem(false), callback);
	}
	
	public void moveUp(final VisibilityCallback callback) {
		moveItemTo(getUpItem(), callback);
	}

	public void moveDown(final VisibilityCallback callback) {
		moveItemTo(getDownItem(), callback);
	}

	public void moveLeft(final VisibilityCallback callback) {
		moveItemTo(getLeftItem(), callback);
	}

	public void moveRight(final VisibilityCallback callback) {
		moveItemTo(getRightItem(), callback);
	}
	
	/**
	 * A null target is a no-op, so callers can pass an end-of-list result straight through.
	 */
	public void activateItem(final ItemRef toActivate, final VisibilityCallback callback) {
		if (toActivate != null) {
			final ArrangementState arrangement = getArrangement();
			// Node handles focus their node; other items replace the selection
			if (toActivate instanceof ItemHandle) {
				final Node node = ((ItemHandle) toActivate).getItemNode();
				// A handle without a node changes nothing: neither focus nor selection moves.
				if (node != null) {
					arrangement.focusNode(node);
					// The callback is optional; without it, focus still moves but nothing is
					// scrolled into view.
					if (callback != null) {
						callback.makeItemVisible(node);
					}
				}
			} else {
				// Focus is set first, then the selection is emptied and refilled with only this
				// item. For example, if A and B are selected and C is activated, only C is
				// selected and C has focus.
				arrangement.setFocusItem(toActivate);
				arrangement.clearSelection();
				arrangement.addToSelection(toActivate);
			}
		}
	}

	/**
	 * Unlike activateItem, this keeps the existing selection. Both handles and other items take
	 * the same path, and only the reveal step is limited to handles that have a node.
	 */
	public void addItemToSelection(final ItemRef itemRef,
			final VisibilityCallback callback) {
		if (itemRef != null) {
			final ArrangementState arrangement = getArrangement();
			arrangement.setFocusItem(itemRef);
			arrangement.addToSelection(itemRef);
			if (itemRef instanceof ItemHandle) {
				final Node node = ((ItemHandle) itemRef).getItemNode();
				if (node != null && callback != null) {
					callback.makeItemVisible(node);
				}
			}
		}
	}
	
	/**
	 * Needs an anchor. Without one, even focus stays where it is.
	 */
	public void moveItemTo(final ItemRef itemRef, final VisibilityCallback callback) {
		if (itemRef != null) {
			final ArrangementState arrangement = getArrangement();
			final ItemRef start = arrangement.getAnchorItem();
			if (start != null) {
				arrangement.setFocusItem(itemRef);
				// The range always starts at the stored anchor, not at the old focus. With the
				// anchor on item 2 and a target of item 5, the range 2 to 5 is selected; moving on
				// to item 6 then selects 2 to 6.
				arrangement.selectRange(start, itemRef);
				if (itemRef instanceof ItemHandle) {
					final Node node = ((ItemHandle) itemRef).getItemNode();
					if (node != null && callback != null) {
						callback.makeItemVisible(node);
					}
				}
			}
		}
	}

	/**
	 * These getters only delegate to the arrangement. Callers treat a null result as "no target"
	 * and do nothing.
	 */
	public ItemRef getFirstItem() {
		return getArrangement().firstItem();
	}

	public ItemRef getLastItem() {
		return getArrangement().lastItem();
	}

	/**
	 * The wrap flag is passed on unchanged. The select and extend paths pass true, the move paths
	 * false.
	 */
	public ItemRef getNextItem(final boolean wrap) {
		return getArrangement().nextItem(wrap);
	}

	public ItemRef getPreviousItem(final boolean wrap) {
		return getArrangement().previousItem(wrap);
	}
	
	public ItemRef getLeftItem() {
		return getArrangement().leftItem();
	}

	public ItemRef getRightItem() {
		return getArrangement().rightItem();
	}

	public ItemRef getUpItem() {
		return getArrangement().upItem();
	}

	public ItemRef getDownItem() {
		return getArrangement().downItem();
	}
	
	/**
	 * Returns the same object as getArrangement, under the wider ViewedModel type.
	 */
	@Override
	public ViewedModel getViewModel() {
		return getArrangement();
	}

	/**
	 * ItemSource sees the arrangement's selected and root nodes as plain Objects.
	 */
	@Override
	public Object getSelectedValue() {
		return getSelectedNode();
	}

	@Override
	public Object getRootValue() {
		return getRootNode();
	}
}
