/*
 * Builds the library filter section: a switch panel holding two LibraryFolderTree views over the
 * same model, with the shown tree driven by the alternate-view setting. The factory runs init and
 * then complete. The lifecycle hooks pass attach, start, stop and hide through to the model.
 * Activation always goes to whichever tree the setting currently selects.
 */
package unnamed;

public class FilterSectionNode extends FilterSectionBase
        implements FilterSectionNodeType
{



    /**
     * Runs init before complete; the assertion checks that the node reports itself complete
     * afterwards.
     */
    public static FilterSectionNode create(LibraryWidgetModel model) {
        FilterSectionNode node = new FilterSectionNode();
        node.init(model);
        node.complete();
        assert Check2.isTrue(node.isComplete());
        return node;
    }


    protected FilterSectionNode() {

    }

    protected final void init(LibraryWidgetModel model) {
        // Base initialization runs before the model is stored and the content is built.
        super.initialize();
        setModel(model);
        // A null model fails here, because getSettings is called on it, even when assertions are
        // off.
        LibrarySettings settings = model.getSettings();

        final SwitchPanel container = SwitchPanel.create();

        // The first tree is created without selection tracking and the second with it.
        resultsTree = LibraryFolderTree.create(model);
        container.add(resultsTree);
        altTree = LibraryFolderTree.createTree(model, true);
        container.add(altTree);


        // While alternateView is true the panel's second child, the alternate tree, is active.
        // getActiveTree reads the same setting, so the two stay in step.
        bind(container.secondActiveProperty(), settings.alternateViewProperty());
        setContent(container);
    }

    @Override
    protected void onAttach(ViewHost host) {
        // The base attaches first and the model follows. The hide, start and stop hooks below run
        // in the opposite order, with the model first.
        super.onAttach(host);
        model.attach();
    }


    @Override
    protected void onHide()
    {
        model.hide();
        super.onHide();
    }


    @Override
    protected void onStart()
    {
        model.start();
        super.onStart();
    }


    @Override
    protected void onStop()
    {
        model.stop();
        super.onStop();
    }

    public LibraryFolderTree getPrimaryTree() {
        return resultsTree;
    }

    public LibraryFolderTree getSecondaryTree() {
        return altTree;
    }

    /**
     * Example: with isAlternateView() true this returns the selection-tracking tree; otherwise it
     * returns the first tree.
     */
    public LibraryFolderTree getActiveTree() {
        if(model.getSettings().isAlternateView())
            return altTree;
        else
            return resultsTree;
    }

    @Override
    public void activate()
    {
        getActiveTree().activate();
    }


    @Override
    public void deactivate()
    {
        getActiveTree().deactivate();
    }

    private LibraryFolderTree resultsTree;
    private LibraryFolderTree altTree;
}
