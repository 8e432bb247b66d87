package unnamed;

import com.drarovan.flt.packaging.core.PackageSource;

/**
 * An item in the tree of a loaded browser entry: its name and the package it comes from.
 */
public class BrowserItem implements Layout
{
   private final String name;
   private final PackageSource source;

   public BrowserItem(String name, PackageSource source)
   {
      this.name = name;
      this.source = source;
   }

   public String getName()
   {
      return name;
   }

   public PackageSource getSource()
   {
      return source;
   }
}
