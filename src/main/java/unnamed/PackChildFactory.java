package unnamed;

import com.drarovan.flt.packaging.core.PackageSource;

/**
 * Makes an item directly in a pack, from the pack's source.
 */
public final class PackChildFactory
{
   private PackChildFactory()
   {
   }

   public static Layout create(String fileName, PackageSource source)
   {
      return new BrowserItem(fileName, source);
   }
}
