package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * An entry that the library browser shows: its name and path. Loaded from a package file, it
 * holds the package's items: the root (depth 0) for the file, then each item in the package by
 * depth, each made by {@link #createChild}.
 */
public abstract class BrowserEntry extends AbstractContent {
   private String name;
   private String path;
   private final List<Layout> items = new ArrayList<>();
   private boolean available;

   protected void init(String name, String path) {
      this.name = name;
      this.path = path;
   }

   public String getName() {
      return name;
   }

   public String getPath() {
      return path;
   }

   /**
    * Loads the entry from the package file: with readContents its items too, all of them when
    * recursive, else those directly in it. The callback hears how the load ended.
    */
   protected void loadFromFile(String name, File file, boolean readContents, boolean recursive, LoadCallback callback) {
      init(name, file.getPath());
      items.clear();
      Layout root = createChild(new ChildPath(), file.getName(), 0);
      items.add(root);
      if (readContents) {
         Map<String, ChildPath> paths = new HashMap<>();
         paths.put("", new ChildPath(new ChildPath(), root));
         try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry entry : Collections.list(zip.entries()))
               pathOf(entry.getName().replaceAll("/$", ""), paths, recursive);
         } catch (IOException e) {
            callback.onError(e);
            return;
         }
      }
      callback.onComplete();
   }

   private ChildPath pathOf(String itemName, Map<String, ChildPath> paths, boolean recursive) {
      ChildPath known = paths.get(itemName);
      if (known != null)
         return known;
      int slash = itemName.lastIndexOf('/');
      ChildPath parent = pathOf(slash < 0 ? "" : itemName.substring(0, slash), paths, recursive);
      if (parent == null || !recursive && parent.size() > 1)
         return null;
      Layout item = createChild(parent, itemName.substring(slash + 1), parent.size());
      items.add(item);
      ChildPath path = new ChildPath(parent, item);
      paths.put(itemName, path);
      return path;
   }

   /** An item below the root comes from the source of the item above it. */
   public Layout createChild(ChildPath info, String fileName, int index) {
      return new BrowserItem(fileName, index > 0 ? info.getItem(index - 1).getSource() : null);
   }

   /** The loaded items: the root first, each item after the one above it. */
   public List<Layout> getItems() {
      return Collections.unmodifiableList(items);
   }

   /** Whether the entry's file is there, as of the last refresh. */
   protected void refreshState() {
      available = path != null && new File(path).isFile();
   }

   public boolean isAvailable() {
      return available;
   }
}
