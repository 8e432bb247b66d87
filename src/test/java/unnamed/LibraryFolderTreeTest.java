/*
 * Starts a fresh application with two library locations, Drums and Synths, each backed by a folder
 * in a JUnit temp dir, and builds a LibraryFolderTree over the library model. The tests read the
 * visible rows as depth and label, select nodes, open their context menus and run menu items. They
 * then check the preferences, the location indexes, the plugin metadata scanners and the model
 * settings. The rows, menuFor and file helpers keep these steps short.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.library.metadata.reader.MetadataScanners;
import com.drarovan.flt.prefs.LibraryLocation;
import com.drarovan.flt.prefs.LibraryPreferences;

class LibraryFolderTreeTest
{
   @TempDir
   Path folder;
   private LibraryPreferences preferences;
   private LibraryWidgetModel model;
   private LibraryLocation drums, synths;
   private LocationNode drumsNode, synthsNode;
   private LibraryFolderTree tree;

   @BeforeEach
   void buildLibrary() throws IOException
   {
      new Application().start();
      preferences = Application.getInstance().getPreferences().getLibraryPreferences();
      model = Application.getInstance().getLibraryModel();
      drums = new LibraryLocation("Drums", Files.createDirectory(folder.resolve("drums")).toFile());
      synths = new LibraryLocation("Synths", Files.createDirectory(folder.resolve("synths")).toFile());
      preferences.addLocation(drums);
      preferences.addLocation(synths);
      // Locations are expected in the order they were added: Drums at 0 and Synths at 1.
      drumsNode = (LocationNode) model.getLocations().getChildren().get(0);
      synthsNode = (LocationNode) model.getLocations().getChildren().get(1);
      tree = LibraryFolderTree.create(model);
   }

   private List<String> rows()
   {
      return tree.getTreeView().getRows().stream().map(r -> r.depth() + " " + ((TextLabel) r.view()).getText()).toList();
   }

   private MenuBuilder menuFor(XML node)
   {
      tree.getTreeView().select(node);
      return tree.getTreeView().openMenu();
   }

   private File file(String path) throws IOException
   {
      // Writes a small file under the temp dir; Files.writeString needs the parent folder to
      // exist, which is why the paths stay inside drums and synths.
      return Files.writeString(folder.resolve(path), "data").toFile();
   }

   @Test
   void listsTheLocationsUnderTheLocationsRootAndAppliesTheSelectedOne()
   {
      // At first Locations lists no children; once Drums is selected, both locations appear at
      // depth 2.
      assertEquals(List.of("0 Library", "1 Locations", "1 Collections"), rows());

      tree.getTreeView().select(drumsNode);
      assertEquals(List.of("0 Library", "1 Locations", "2 Drums", "2 Synths", "1 Collections"), rows());
      assertSame(drumsNode, model.getSelected());

      // apply makes the selected location the current location in the preferences.
      tree.getTreeView().apply();
      assertSame(drums, preferences.getCurrentLocation());
   }

   @Test
   void selectionIsRestoredWhenTheModelChangesAndNotAfterDispose()
   {
      tree.getTreeView().select(synthsNode);
      model.getCollections().add(new CollectionNode(new LibraryCollection("Kicks", null)));
      tree.getTreeView().expand(model.getCollections());

      // Adding a location rebuilds the rows, and the Synths selection and its scroll target
      // survive the rebuild.
      preferences.addLocation(new LibraryLocation("Loops", folder.toFile()));
      assertTrue(rows().contains("2 Loops"));
      assertEquals(List.of(synthsNode), tree.getSelectedItems());
      assertSame(synthsNode, tree.getTreeView().getSelectionModel().getScrollTarget());

      // After dispose the tree no longer follows the preferences, so Vocals never shows up as a
      // row.
      tree.dispose();
      preferences.addLocation(new LibraryLocation("Vocals", folder.toFile()));
      assertFalse(rows().contains("2 Vocals"));
   }

   @Test
   void locationMenuOffersTheIndexActions() throws IOException
   {
      MenuBuilder menu = menuFor(drumsNode);
      assertEquals(List.of("Update Index", "Reindex"), menu.getItems().stream().map(MenuBuilder.Item::getText).toList());

      File kick = file("drums/kick.wav");
      // kick.wav is written after the menu is built, so the index is updated when the action runs,
      // not when the menu opens.
      menu.getItem("Update Index").run();
      assertTrue(drums.getIndex().contains(kick.getPath()));
   }

   @Test
   void updateAllAndReindexAllUpdateEveryLocation() throws IOException
   {
      MenuBuilder menu = menuFor(model.getLocations());
      File kick = file("drums/kick.wav");
      File pad = file("synths/pad.fxp");

      menu.getItem("Update All Indexes").run();
      assertTrue(drums.getIndex().contains(kick.getPath()));
      assertTrue(synths.getIndex().contains(pad.getPath()));

      Files.delete(pad.toPath());
      File lead = file("synths/lead.fxp");
      // Reindex All rebuilds instead of adding: the deleted pad is gone and only lead remains in
      // the Synths index.
      menu.getItem("Reindex All").run();
      assertEquals(List.of(lead.getPath()), List.copyOf(synths.getIndex().getPaths()));
   }

   @Test
   void rescanPluginInvalidatesTheFileInItsScannerAndRescansItsPath() throws IOException
   {
      File plugin = file("drums/Comp.clap");
      PluginEntry entry = drumsNode.add(new PluginEntry(drums.getIndex(), plugin));
      // Both scanners are given the file first, so each later isKnown check shows which scanner
      // the rescan cleared.
      MetadataScanners.getPluginScanner().getMetadata(plugin);
      MetadataScanners.getBundleScanner().getMetadata(plugin);

      // For a plain PluginEntry only the plugin scanner forgets the file. A PluginBundleEntry
      // clears the bundle scanner instead. A SubPluginEntry clears the plugin scanner and indexes
      // the path with /2 appended.
      menuFor(entry).getItem("Rescan Plugin").run();
      assertFalse(MetadataScanners.getPluginScanner().isKnown(plugin));
      assertTrue(MetadataScanners.getBundleScanner().isKnown(plugin));
      assertTrue(drums.getIndex().contains(plugin.getPath()));

      PluginBundleEntry bundle = drumsNode.add(new PluginBundleEntry(drums.getIndex(), plugin));
      MetadataScanners.getPluginScanner().getMetadata(plugin);
      menuFor(bundle).getItem("Rescan Plugin").run();
      assertFalse(MetadataScanners.getBundleScanner().isKnown(plugin));
      assertTrue(MetadataScanners.getPluginScanner().isKnown(plugin));

      SubPluginEntry sub = drumsNode.add(new SubPluginEntry(drums.getIndex(), plugin, "2"));
      menuFor(sub).getItem("Rescan Plugin").run();
      assertFalse(MetadataScanners.getPluginScanner().isKnown(plugin));
      assertTrue(drums.getIndex().contains(plugin.getPath() + "/2"));
   }

   @Test
   void collectionsOfferTheirActions()
   {
      LibraryCollection recent = new LibraryCollection("Recent", "added:7d");
      SmartCollectionNode smart = model.getCollections().add(new SmartCollectionNode(recent));
      TargetCollectionNode favourites = model.getCollections()
         .add(new TargetCollectionNode(new LibraryCollection("Favourites", null)));

      MenuBuilder menu = menuFor(smart);
      // Each kind of collection offers one item: Edit Smart Collection for a smart one and Set as
      // Target Collection for a target one.
      assertEquals(1, menu.getItems().size());
      menu.getItem("Edit Smart Collection...").run();
      assertSame(recent, model.getSettings().getEditedCollection());

      menu = menuFor(favourites);
      assertEquals(1, menu.getItems().size());
      menu.getItem("Set as Target Collection").run();
      assertTrue(favourites.targetProperty().get());
      // The first decoration on the favourites row is an icon whose visibility follows the target
      // property, both when it is set and when it is cleared.
      IconView icon = (IconView) tree.getTreeView().getRows().stream().filter(r -> r.item() == favourites).findFirst()
         .get().decorations().get(0);
      assertTrue(icon.visibleProperty().get());
      favourites.targetProperty().set(false);
      assertFalse(icon.visibleProperty().get());
   }

   @Test
   void smartCollectionsAreAppliedTogetherAndLocationsStopTheDefault()
   {
      LibraryCollection recent = new LibraryCollection("Recent", "added:7d");
      LibraryCollection big = new LibraryCollection("Big", "size:>1M");
      SmartCollectionNode first = model.getCollections().add(new SmartCollectionNode(recent));
      SmartCollectionNode second = model.getCollections().add(new SmartCollectionNode(big));
      // Two smart collections and a location are selected together. apply makes both collections
      // active in selection order and Drums the current location, and this mixed selection opens
      // an empty menu.
      tree.getTreeView().select(first);
      tree.getTreeView().addToSelection(second);
      tree.getTreeView().addToSelection(drumsNode);

      tree.getTreeView().apply();

      assertEquals(List.of(recent, big), model.getSettings().getActiveCollections());
      assertSame(drums, preferences.getCurrentLocation());
      assertTrue(tree.getTreeView().openMenu().getItems().isEmpty());
   }

   @Test
   void aPlainSelectionGetsTheDefaultHandling()
   {
      CollectionNode plain = model.getCollections().add(new CollectionNode(new LibraryCollection("Kicks", null)));
      tree.getTreeView().select(plain);
      // The model selection is cleared first, so the assertion shows that apply itself selects the
      // plain collection.
      model.select(null);

      tree.getTreeView().apply();

      assertSame(plain, model.getSelected());
      assertTrue(model.getSettings().getActiveCollections().isEmpty());
   }
}
