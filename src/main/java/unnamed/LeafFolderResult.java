package unnamed;

import java.util.List;

public class LeafFolderResult extends ResultType
{
    public static final LeafFolderResult INSTANCE;
    
    private LeafFolderResult() {
        super("leaf_folder_result", 1375);
    }
    
    /**
     * Lets subclasses register under their own name and id.
     */
    protected LeafFolderResult(final String name, final int id) {
        super(name, id);
    }
    
    @Override
    public void initResults() {
        this.fillList(ResultType.BASE_ITEMS);
    }
    
    @Override
    protected void fillList(final List list) {
        super.fillList(list);
    }
    
    @Override
    public void finish() {
        super.finish();
    }
    
    @Override
    public Class getResultClass() {
        return LeafFolder.class;
    }
    
    static {
        INSTANCE = new LeafFolderResult();
    }
}
