/*
 * Before each test, a Drums location is added through the application preferences, its
 * LocationNode is taken from the model's locations, and a compressor plugin entry is added under
 * it. The tests then drive the tree adapter and path resolver, the node listener adapter, the
 * results chooser widget and the filter section with its two folder trees, all over that shared
 * LibraryWidgetModel.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.LibraryLocation;

class LibraryBrowserPanelsTest extends AppDocument
{
   private LibraryWidgetModel model;
   private LocationNode drums;
   private PluginEntry comp;

   @BeforeEach
   void start()
   {
      model = Application.getInstance().getLibraryModel();
      LibraryLocation location = new LibraryLocation("Drums", new File("drums"));
      Application.getInstance().getPreferences().getLibraryPreferences().addLocation(location);
      // The new location is expected at index 0 of the locations, so the preferences change must
      // already show in the model.
      drums = (LocationNode) model.getLocations().getChildren().get(0);
      comp = drums.add(new PluginEntry(location.getIndex(), new File("drums/Comp.clap")));
      comp.setDisplayName("Compressor");
   }

   @Test
   void adapterGivesChildrenAndSelectabilityAndResolverThePathFromTheRoot()
   {
      XmlTreeAdapter adapter = new XmlTreeAdapter(model.getRoot());
      assertSame(model.getRoot(), adapter.getValue());
      assertEquals(List.of(comp), adapter.childrenOf(drums).getValues());
      assertTrue(adapter.hasChildrenOf(drums));
      assertFalse(adapter.hasChildrenOf(comp));
      assertTrue(adapter.isSelectableOf(comp));
      // childrenOf on a plugin entry, which is a leaf, raises ClassCastException instead of giving
      // an empty list.
      assertThrows(ClassCastException.class, () -> adapter.childrenOf(comp));

      XmlPathResolver resolver = new XmlPathResolver(model);
      assertEquals(List.of(model.getRoot(), model.getLocations(), drums, comp), resolver.resolveOf(comp).getNodes());
      assertSame(resolver.resolve(null), resolver.resolve(model.getRoot()));
   }

   @Test
   void nodeListenerAdapterHandsTheLastNodeToTheHandler()
   {
      NodeListenerAdapter adapter = new NodeListenerAdapter(model.getNodeHandler());
      XmlPath path = new XmlPathResolver(model).resolve(comp);
      List<Object> heard = new java.util.ArrayList<>();
      model.addChangeListener(heard::add);

      // select and then update both reach the model's node handler with comp, the last node of the
      // path, and the change listener is heard once across both calls.
      adapter.select(path);
      adapter.update(path);

      assertSame(comp, model.getSelected());
      assertEquals(1, heard.size());
      assertTrue(adapter.accepts(path));
   }

   @Test
   void resultsChooserListsEveryNodeIndentedBelowTheFirstLevel()
   {
      FolderResultChooserWidget type = FolderResultChooserWidget.INSTANCE;
      ResultsTreeNode chooser = (ResultsTreeNode) type.createInstance(document);
      type.setValue(chooser, 9091, model);
      assertSame(model, type.getValue(chooser, 9091));
      assertInstanceOf(WidgetData.class, type.getValue(chooser, 8296));

      // An item's view is either wrapped in Margins, whose left inset gives its indent, or bare
      // with indent 0; the label text is read from the inner MenuItemNode.
      List<String> items = chooser.openMenu().getItems().stream().map(i -> {
         WidgetNode view = i.getView();
         int margin = view instanceof Margins ? ((Margins) view).getLeft() : 0;
         MenuItemNode item = (MenuItemNode) (view instanceof Margins ? ((Margins) view).getChild() : view);
         return margin + " " + ((TextLabel) item.getView()).getText();
      }).toList();

      // Locations and Collections sit at 0 like the root, while Drums is indented 20 and
      // Compressor 40, one step of 20 per level below the first.
      assertEquals(List.of("0 Library", "0 Locations", "20 Drums", "40 Compressor", "0 Collections"), items);
      assertThrows(IllegalArgumentException.class, () -> type.getValue(chooser, 9313));
   }

   @Test
   void filterSectionHoldsTwoFolderTreesOverTheLibrary()
   {
      FilterSectionNode section = FilterSectionNode.create(model);
      SwitchPanel panel = (SwitchPanel) section.getContent();
      assertEquals(List.of(section.getPrimaryTree(), section.getSecondaryTree()), panel.getChildren());
      assertSame(section.getPrimaryTree(), section.getActiveTree());

      // Turning on the alternate view makes the panel show the secondary tree, and activate then
      // makes that tree the active one.
      model.getSettings().alternateViewProperty().set(true);
      assertSame(section.getSecondaryTree(), panel.getShown());
      section.activate();
      assertTrue(section.getSecondaryTree().isActive());
      assertFalse(section.getPrimaryTree().isActive());

      // After both trees make a selection, the model holds drums from the primary tree, not
      // Locations from the secondary tree.
      section.getPrimaryTree().getTreeView().select(drums);
      section.getSecondaryTree().getTreeView().select(model.getLocations());
      assertSame(drums, model.getSelected());

      section.show(new ViewHost() {});
      assertTrue(model.isActive());
      section.hide();
      assertFalse(model.isActive());
   }

   @Test
   void filterSectionModelIsWrittenThroughSlot9313()
   {
      FilterSectionWidget type = FilterSectionWidget.INSTANCE;
      FilterSectionNode section = (FilterSectionNode) type.createInstance(document);

      // Id 9313 holds the model, and the copy carries it too; 9091, the chooser's model id, is
      // rejected by this type.
      type.setValue(section, 9313, model);

      assertSame(model, section.getModel());
      assertSame(model, type.getValue(section, 9313));
      assertInstanceOf(WidgetData.class, type.getValue(section, 7661));
      assertSame(model, section.copy().getModel());
      assertThrows(IllegalArgumentException.class, () -> type.getValue(section, 9091));
   }
}
