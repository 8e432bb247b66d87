package unnamed;

import com.drarovan.flt.packaging.core.PackageSource;

/**
 * Makes the root item of a pack: the pack itself, the source of its items.
 */
public final class PackRootFactory
{
   private PackRootFactory()
   {
   }

   public static Layout create(String fileName)
   {
      return new BrowserItem(fileName, new PackageSource(fileName));
   }
}
