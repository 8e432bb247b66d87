package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * The index of a library location: the paths of the files in its folder. An entry's path is a
 * file's path, or a file's path, "/" and the sub id of a plugin inside that file.
 */
public class LibraryIndex
{
   private final File folder;
   private final Set<String> paths = new TreeSet<>();

   public LibraryIndex(File folder)
   {
      this.folder = folder;
   }

   public Set<String> getPaths()
   {
      return Collections.unmodifiableSet(paths);
   }

   public boolean contains(String path)
   {
      return paths.contains(path);
   }

   /**
    * Re-reads the folder: a full update forgets every entry first, otherwise entries whose file
    * is gone are dropped; then each file is added, those of sub folders too when recursive.
    */
   public void update(boolean full, boolean recursive)
   {
      if (full)
         paths.clear();
      paths.removeIf(path -> !exists(path));
      add(folder, recursive);
   }

   private void add(File directory, boolean recursive)
   {
      File[] files = directory.listFiles();
      if (files == null)
         return;
      for (File file : files)
         if (!file.isDirectory())
            paths.add(file.getPath());
         else if (recursive)
            add(file, true);
   }

   /** Re-reads the one entry: it is kept while its file is there. */
   public void rescan(String path)
   {
      paths.remove(path);
      if (exists(path))
         paths.add(path);
   }

   private static boolean exists(String path)
   {
      File file = new File(path);
      return file.isFile() || file.getParentFile() != null && file.getParentFile().isFile();
   }
}
