/*
 * Singleton, non-top-level subtype of LibraryResultType, registered under its name and numeric id.
 * Its instances are FolderResultElement objects, and both the library-result factory and the
 * generic element factory create a new one.
 */
package unnamed;

import com.drarovan.ramona.core.Element;
import java.util.List;

public class CoreModulesFolderResult extends LibraryResultType {
  public static final CoreModulesFolderResult INSTANCE = new CoreModulesFolderResult();

  private CoreModulesFolderResult() {
    super("core_modules_library_location_folder_result", 1912);

  }

  @Override
  public void initializeType() {
    setSuperType(LibraryResultType.INSTANCE);
  }

  @Override
  protected void collectFields(final List params) {
    super.collectFields(params);
  }

  @Override
  public void finishType() {
    super.finishType();
  }

  @Override
  public Class getInstanceClass() {
    return FolderResultElement.class;
  }

  protected FolderResultElement createResultFolder() {
    return new FolderResultElement();
  }

  @Override
  public boolean isTopLevel() {
    return false;
  }

  @Override
  protected LibraryResultElement createLibraryResult() {
    return createResultFolder();
  }

  @Override
  protected Element createElement() {
    return createResultFolder();
  }

}
