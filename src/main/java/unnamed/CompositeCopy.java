package unnamed;

import java.io.File;

import com.drarovan.flt.packaging.core.PackageSource;

/**
 * A pack entry of the library browser, loaded from a pack file; its package source is that of
 * its root.
 */
public class CompositeCopy extends AbstractCompositeNode
{
   /** Loads the pack file with all its items. */
   public void load(File file, LoadCallback callback)
   {
      loadFromFile(file.getName(), file, callback);
   }

   @Override
   public PackageSource getPackageSource()
   {
      return getItems().isEmpty() ? null : ((BrowserItem) getItems().get(0)).getSource();
   }
}
