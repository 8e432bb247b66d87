/*
 * A browser entry for packages. Loading always passes true for both flags to the base loader and
 * then refreshes the state. Child creation uses a root factory at index 0 and a child factory at
 * index 1, which is given the source of item 0 from the path. Deeper indices go to the base class,
 * and dropping onto the entry is refused.
 */
package unnamed;

import com.drarovan.flt.packaging.core.PackageSource;
import java.io.File;

public abstract class PackBrowserEntry
  extends BrowserEntry
  implements EntryInterface
{
  protected final void loadFromFile(String name, File file, LoadCallback callback)
  {
    super.loadFromFile(name, file, true, true, callback);
    refreshState();
  }

  public abstract PackageSource getPackageSource();

  @Override
  public ContentType getContentType()
  {
    return ContentType.PACKAGE;
  }

  @Override
  public Layout createChild(ChildPath info, String fileName, int index)
  {
    if (index == 0)
    {
      return PackRootFactory.create(fileName);
    }
    if (index == 1)
    {
      // Index 1 requires the path to hold an item at position 0, whose source seeds the child.
      return PackChildFactory.create(fileName, info.getItem(0).getSource());
    }

    return super.createChild(info, fileName, index);
  }

  @Override
  public boolean canDrop()
  {
    return false;
  }

  @Override
  public String getIconPath()
  {
    return "browser/packs_browser.svg";
  }

  protected PackBrowserEntry() {}
}
