package unnamed;

/**
 * How a tree view is set up before it is built: its selection model and whether it allows
 * several items selected.
 */
public class XmlTreeConfig
{
   private final TreeSelection selectionModel = new TreeSelection();

   public void setMultiSelect(boolean multiSelect)
   {
      selectionModel.setMultiSelect(multiSelect);
   }

   public TreeSelection getSelectionModel()
   {
      return selectionModel;
   }
}
