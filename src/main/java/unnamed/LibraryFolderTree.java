/*
 * Shows the library model's XML hierarchy as a searchable, multi-select folder tree. Construction
 * goes through createTree: init wires the builder, binds the content, and registers a change
 * listener that refreshes the tree on each model change. dispose removes that listener again. It
 * builds the context menu for single-node selections and adds a target indicator to targetable
 * collections. When the tree refreshes it restores the previous selection, and applyChanges
 * dispatches the selection by node type.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.library.metadata.reader.MetadataScanners;
import com.drarovan.flt.prefs.LibraryLocation;
import com.drarovan.flt.prefs.LibraryPreferences;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LibraryFolderTree extends FolderTreeBase implements LibraryFolderTreeType{

	/**
	 * Runs init and then complete; the assertion checks the completed state.
	 */
	public static LibraryFolderTree createTree(LibraryWidgetModel model, boolean trackSelection) {
		LibraryFolderTree tree = new LibraryFolderTree();
		tree.init(model, trackSelection);
		tree.complete();
		assert Check2.isTrue(tree.isComplete());
		return tree;
	}

    public static LibraryFolderTree create(LibraryWidgetModel model) {
        return createTree(model, false);
    }

	protected LibraryFolderTree() {
	}

	protected final void init(LibraryWidgetModel model, boolean trackSelection) {
        this.model = model;
		// Settings and root come from the model before the builder is wired.
		super.setSettings(model.getSettings());
		setRoot(model.getRoot());

		// Without selection tracking, node events go to the model's handler
		if(trackSelection)
			builder.setNodeListener(NodeListener.DEFAULT);
		else
			builder.setNodeListener(new NodeListenerAdapter(model.getNodeHandler()));

		// The handler is registered with this tree, and the value provider below is given the
		// inherited root field, read after setRoot has run.
		builder.addHandler(new FolderTreeHandler(this));

        builder.setValueProvider(new XmlTreeAdapter(root));
        builder.setItemRenderer(this.model.getItemRenderer());
        builder.setPathResolver(new XmlPathResolver(this.model));

		bind(contentProperty(), this.model.getContentModel());
        // changeListener is an instance field initializer, so it is already set when init runs
        // after construction. The model keeps it until dispose removes it.
        this.model.addChangeListener(changeListener);
	}

    @Override
    public void dispose()
    {
        // Unregisters from the model before the base disposal runs.
        model.removeChangeListener(changeListener);
        super.dispose();
    }

    @Override
    public boolean isSearchable()
    {
        return true;
    }

    @Override
    protected void configure(XmlTreeConfig config)
    {
        super.configure(config);
        config.setMultiSelect(true);
        // Every selection change on the tree's selection model is reported to a
        // FolderSelectionListener for this tree.
        config.getSelectionModel().selectionProperty( ).addListener(new FolderSelectionListener(this));
    }

    @Override
	protected void decorate(TreeItem item, DecorationSink sink)
	{
	    super.decorate(item, sink);
	    // Only TargetableCollection items get the extra icon; all other items keep the base
	    // decoration.
	    if(item instanceof TargetableCollection) {
	        // add target indicator
            IconView icon = IconView.fromSvg("favorite_target_on.svg");
            icon.setScale(0.5f);
            final TargetableCollection target = (TargetableCollection)item;
            // The icon is shown only while the collection's target property is true, and it
            // follows later changes to that property.
            bind(
                    icon.visibleProperty(),
                    target.targetProperty());
            icon.setAnchor(Anchor.trailing());
            sink.add(icon);
	    }
	}

    @Override
    public void populateMenu(MenuBuilder menu, List selection)
    {
        super.populateMenu(menu, selection);

        // Adds nothing more unless exactly one item is selected and that item is an XML node. An
        // empty or multiple selection keeps only the base entries.
        if(selection.size() != 1 || !(selection.get(0) instanceof XML))
            return;

        final XML node = (XML) selection.get(0);

        if(node instanceof LocationNode) {
            final LibraryIndex index = ((LocationNode)node).getIndex();
            final LibraryPreferences prefs = Application.getInstance().getPreferences().getLibraryPreferences();
            final LibraryLocation library = prefs.getLocation(index);
            // A location that has a preferences entry adds its own menu items; without one, the
            // generic index menu is used.
            if(library != null) {
                library.addMenuItems(menu);
            } else {
                LibraryActions.addIndexMenu(index, menu);
            }

        } else if(node instanceof LocationsRootNode) {
            // whole library menu
            menu.addAction("Update All Indexes",
                    () -> ((LocationsRootNode) node)
                    .forEachLocation(
                            n -> ( ( LocationNode ) n ).getIndex().update(
                                    false,
                                    true )));
            // The two actions differ only in the first argument passed to update on each
            // location's index: false for Update All Indexes, true for Reindex All.
            menu.addAction("Reindex All",
                    () -> ((LocationsRootNode)node)
                    .forEachLocation(
                            n -> ( ( LocationNode ) n ).getIndex().update(
                                    true,
                                    true )));

        } else if(node instanceof SubPluginEntry) {
            // This branch is tested before PluginEntry in the else-if chain, so a node matching
            // both takes this branch.
            final SubPluginEntry entry = (SubPluginEntry)node;
            final LibraryIndex index = entry.getIndex();
            final File file = entry.getFile();
            // The scanner's entry for the file is invalidated before the rescan. Example: path
            // "lib/fx" with sub id "eq" rescans "lib/fx/eq".
            menu.addAction("Rescan Plugin", ()-> {
                MetadataScanners.getPluginScanner()
                .invalidate(file);
                index.rescan(entry.getPath() + "/" + entry.getSubId());
            });
        } else if(node instanceof PluginEntry) {
            final PluginFileEntry entry = (PluginFileEntry)node;
            final LibraryIndex index = entry.getIndex();
            final File file = entry.getFile();
            menu.addAction("Rescan Plugin", ()-> {
                MetadataScanners.getPluginScanner()
                .invalidate(file);
                index.rescan(entry.getPath());
            } );

        } else if(node instanceof PluginBundleEntry) {
            final PluginFileEntry entry = (PluginFileEntry)node;
            final LibraryIndex index = entry.getIndex();
            final File file = entry.getFile();
            menu.addAction("Rescan Plugin", () -> {
                MetadataScanners.getBundleScanner()
                .invalidate(file);
                index.rescan(entry.getPath());
            } );
        } else if(node instanceof CollectionNode) {
            if(node instanceof SmartCollectionNode)
                menu.addAction("Edit Smart Collection...",
                        ()-> LibraryActions.editSmartCollection(this, ((SmartCollectionNode)node).getSmartCollection()));
            // Not an else branch, so a collection that is both smart and targetable gets both
            // entries.
            if(node instanceof TargetableCollection) {
                menu.addToggle("Set as Target Collection"   ,
                        ((TargetableCollection)node).targetProperty() );
            }
        }

    }

    /**
     * Selected locations apply their preferences; selected collections for
     * which {@link LibraryCollection#isSmart()} holds are handed to
     * {@link LibraryActions} together. The default handling only runs when
     * the selection contains neither.
     */
    @Override
    protected void applyChanges()
    {
        // Each selected item is cast to XML, so a non-XML item throws ClassCastException.
        final List selection = getSelectedItems();
        boolean allDefault = true;
        final LibraryPreferences settings = Application.getInstance().getPreferences().getLibraryPreferences();
        List smartItems = null;
        for (Object v : selection) {
            final XML node = (XML) v;
            if(node instanceof LocationNode) {
                LibraryIndex index = ((LocationNode)node).getIndex();
                // Any location clears allDefault, even one with no preferences entry, and that
                // case applies nothing.
                allDefault = false;
                final LibraryLocation cfg = settings.getLocation(index);
                if(cfg != null)
                    cfg.getType().apply(settings, cfg);
            } else if(node instanceof CollectionNode) {
                final LibraryCollection smart = ((CollectionNode)node).getCollection();
                if(smart.isSmart()) {
                    if(smartItems == null)
                        smartItems = new ArrayList(selection.size());
                    smartItems.add(smart);
                    allDefault = false;
                }
            }
        }
        // Example: for a selection of one non-smart collection, smartItems stays null and
        // allDefault stays true, so the base handling runs; an empty selection also reaches the
        // base. A selection of only locations runs neither branch.
        if(smartItems != null)
            LibraryActions.applySmartCollections(this, smartItems);
        else if(allDefault)
            super.applyChanges();

    }

    private final ChangeCallback changeListener = value -> {
        // Refresh the tree on every change of the model
        refresh(false);
    };

    @Override
    protected void onChanged(XML node) {
        super.onChanged(node);

        // Skips the selection restore while updating is set or when no node is selected.
        if(updating || selectedNode == null)
            return;
        // restore selection on change
        refreshing = true;
        XmlPath pathTo = buildPath(selectedNode);
        // The path is expanded before it is selected and scrolled to.
        getTreeView().expandTo(pathTo);
        TreeSelection tree = getTreeView().getSelectionModel();
        tree.select(pathTo);
        tree.scrollToSelection();
        refreshing = false;
    }

    /**
     * Recurses up to the node that has no parent. Example: for root, a, b this gives
     * XmlPath(XmlPath(XmlPath(root), a), b), one level of recursion per ancestor.
     */
    private XmlPath buildPath(XML node) {
        assert Check2.isTrue(node != null);
        XML parent = node.getParent();
        if(parent != null) {
            return new XmlPath(buildPath(parent), node);
        }
        return new XmlPath(node);
    }

    private LibraryWidgetModel model;

	boolean updating = false;
	boolean refreshing = false;

}
