/*
 * Declares the calls through which other code reads and drives a selection. These cover status and
 * state per object or type, view models per status type and view kind, the log sources, and the
 * selection entry and document item. Further setters take paths, items, child collections and a
 * lookup key, and one anyLogAllows query exists per right. Implementations supply all behaviour;
 * the interface holds no state and fixes no order of calls.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

import java.util.Collection;

/** A selection as others ask it: its status, the rights its logs allow, its result and what sets it. */
public interface SelectionContext
{
   SelectionResult getSelectionResult();

   SelectionStatus getStatusForObject(Device object);

   SelectionStatus getDefaultStatus();

   SelectionStatus getStatusForType(StatusType type);

   SelectionState getSelectionState(Device object);

   ViewHandle getOrCreateViewModel(StatusType statusType, ViewKind viewKind);

   boolean containsLog(LogSource log);

   LogSource getSelectionLogAsSource();

   LogSource getSelectionSource();

   BehaviorHost getBehaviorSpec();

   BrowseEntry getSelectionEntry(boolean forceBrowse);

   DocumentItem getDocumentItem();

   void setSelectionTarget(SelectionChange change);

   void refreshStatusDeferred();

   void setChildFromPath(Device path);

   void setSelectionIfMatching(Element element);

   void setSelectedPath(Device path);

   void setChildCollection(Collection children);

   void setSelectedItem(Element item);

   Element createSelectionPathFromItem();

   void setLookupKey(String key);

   /**
    * These 25 queries pair one to one by name with SelectionLog's allowsX methods, each of which
    * tests its log's rights for one fixed string, e.g. allowsCopy checks "copy".
    */
   boolean anyLogAllowsCopy();
   boolean anyLogAllowsPaste();
   boolean anyLogAllowsDelete();
   boolean anyLogAllowsDuplicate();
   boolean anyLogAllowsMove();
   boolean anyLogAllowsRename();
   boolean anyLogAllowsEdit();
   boolean anyLogAllowsSelectAll();
   boolean anyLogAllowsInsert();
   boolean anyLogAllowsExport();
   boolean anyLogAllowsImport();
   boolean anyLogAllowsUndo();
   boolean anyLogAllowsRedo();
   boolean anyLogAllowsSave();
   boolean anyLogAllowsChildren();
   boolean anyLogAllowsReorder();
   boolean anyLogAllowsCollapse();
   boolean anyLogAllowsExpand();
   boolean anyLogAllowsHide();
   boolean anyLogAllowsShow();
   boolean anyLogAllowsFocus();
   boolean anyLogAllowsLock();
   boolean anyLogAllowsUnlock();
   boolean anyLogAllowsLink();
   boolean anyLogAllowsUnlink();
}
