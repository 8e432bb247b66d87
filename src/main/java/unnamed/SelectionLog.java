/*
 * Pairs a kind class with a fixed set of right strings, so most queries reduce to one
 * kind.isInstance test or one rights.contains lookup. select, selectExclusive and deselect forward
 * straight to the container, and the change hooks are empty, so a subclass overrides them to add
 * state or rules. Results pass through createSelectionResult, addToResult and removeFromResult,
 * and updatesIncrementally tells whether they are patched per change.
 */
package unnamed;

import com.drarovan.ramona.core.Element;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Decides which elements a selection can hold together and what may be done with them: a log
 * accepts the elements of one kind, selects them into its selection, names its rights ("copy",
 * "delete", "selectAll", "merge", ...) and describes a selection of its elements. An exclusive log
 * makes its own {@link SelectionResult} of what is selected.
 */
public class SelectionLog implements LogSource
{
   /**
    * Read only by describe, as the noun after the count.
    */
   private final String name;
   /**
    * The class an element must be an instance of to be accepted; getResultKind also hands it out
    * as the result's kind.
    */
   private final Class<?> kind;
   private final boolean exclusive;
   private final Set<String> rights;

   public SelectionLog(String name, Class<?> kind, boolean exclusive, String... rights)
   {
      this.name = name;
      this.kind = kind;
      this.exclusive = exclusive;
      // Set.of makes the rights unmodifiable, and the constructor throws on a duplicate or a null
      // right string.
      this.rights = Set.of(rights);
   }

   public boolean accepts(Element element)
   {
      // isInstance is false for null, so a null element is never accepted.
      return kind.isInstance(element);
   }

   /** The log that holds the selection with the element added: this one if it accepts it, else none. */
   public SelectionLog combineWith(Element element)
   {
      // Null means no shared log: e.g. adding an element of another kind to this log's selection
      // leaves it without a log.
      return accepts(element) ? this : null;
   }

   /** The log that holds what is left after a removal. */
   public SelectionLog afterRemoval(List<?> remaining, Element removed)
   {
      // In this class removal never switches logs, whatever remains.
      return this;
   }

   public boolean canExtend(AbstractSelectionContainer selection, Element element)
   {
      return accepts(element);
   }

   public boolean isValidChild(AbstractSelectionContainer selection, Element element)
   {
      return accepts(element);
   }

   public boolean acceptsPrimaryElement()
   {
      return true;
   }

   public boolean isExclusive()
   {
      return exclusive;
   }

   public void select(AbstractSelectionContainer selection, Element element)
   {
      selection.addToSelection(element);
   }

   public void selectExclusive(AbstractSelectionContainer selection, Element element)
   {
      // Behaves exactly like select in this class; a subclass may override it to differ.
      selection.addToSelection(element);
   }

   public void deselect(AbstractSelectionContainer selection, Element element)
   {
      selection.removeFromSelection(element);
   }

   // Hooks of the selection's changes; this log keeps no state of its own.
   public void onAdded(AbstractSelectionContainer selection, Element element)
   {
   }

   public void onRemoving(AbstractSelectionContainer selection, Element element)
   {
   }

   public void onClearing(AbstractSelectionContainer selection)
   {
   }

   public void onSelectionRestored(AbstractSelectionContainer selection)
   {
   }

   public void onBehaviorChanged(AbstractSelectionContainer selection, LogFactory behavior)
   {
   }

   public void flush(AbstractSelectionContainer selection)
   {
   }

   /** The behaviour that follows the first selected element, or null for an empty selection. */
   public LogFactory createBehavior(AbstractSelectionContainer selection)
   {
      // An empty selection yields null; otherwise element 0 decides the behaviour, so selection
      // order matters.
      return selection.getSelectionSize() > 0 ? ItemPathRef.forElement(selection.getSelectionAt(0)) : null;
   }

   public SelectionStatus getStatusFor(Element element)
   {
      // Judges one element alone: SINGLE when of this log's kind, else DEFAULT.
      return accepts(element) ? StatusConstants.SINGLE : StatusConstants.DEFAULT;
   }

   public SelectionStatus getStatus(List<?> selection)
   {
      // Size alone decides: 0 gives DEFAULT, 1 gives SINGLE, and 2 or more give MIXED, e.g. three
      // elements give MIXED.
      return selection.size() > 1 ? StatusConstants.MIXED : selection.isEmpty() ? StatusConstants.DEFAULT : StatusConstants.SINGLE;
   }

   public SelectionStatus getTypedStatus(List<?> selection, StatusType type)
   {
      // Differs from getStatus only for an empty list, where the status type's fallback replaces
      // DEFAULT.
      return selection.isEmpty() ? type.getFallbackStatus() : getStatus(selection);
   }

   public SelectionState getStateOf(List<?> selection, Element element)
   {
      // Membership uses the list's contains, which compares by equals.
      return selection.contains(element) ? SelectionState.SELECTED : SelectionState.NOT_SELECTED;
   }

   public String describe(List<?> selection)
   {
      // Count, then name: e.g. three elements in a log named "clips" give "3 clips".
      return selection.size() + " " + name;
   }

   public Element resolveChild(Element element)
   {
      return element;
   }

   public boolean supportsTarget(AbstractSelectionContainer selection)
   {
      return true;
   }

   /** The target an element stands for, or null. */
   public ActiveTarget createTarget(Element element, AbstractSelectionContainer selection)
   {
      // Only elements that are TargetSources yield a target.
      return element instanceof TargetSource ? ((TargetSource) element).getTarget() : null;
   }

   public Element findElement(ActiveTarget target)
   {
      // A null target gives null, and the source is returned only when this log accepts it.
      return target != null && accepts(target.getSource()) ? target.getSource() : null;
   }

   public boolean supportsHighlight()
   {
      return false;
   }

   public ItemSnapshot createItemState(Element element, AbstractSelectionContainer selection)
   {
      return element instanceof ItemSnapshot ? (ItemSnapshot) element : null;
   }

   public Object getResultKind()
   {
      return kind;
   }

   /** Only an exclusive log keeps a result, and patches it at each add and removal. */
   public boolean updatesIncrementally()
   {
      return exclusive;
   }

   public SelectionResult createSelectionResult(AbstractSelectionContainer selection, ActiveItem item, List<?> elements)
   {
      // SelectionResult copies the elements into its own HashSet, so later changes to the list do
      // not reach the result.
      return new SelectionResult(getResultKind(), elements);
   }

   public void collectSelected(List<?> selection, Set result)
   {
      result.addAll(selection);
   }

   public void addToResult(Element element, SelectionResult result)
   {
      // SelectionResult.add bumps its revision even when the element was already present.
      result.add(element);
   }

   public void removeFromResult(Element element, SelectionResult result)
   {
      // The revision bumps even when the element was absent.
      result.remove(element);
   }

   public boolean isAffectedByItemEvent(ItemEvent event, Element item)
   {
      // Only the item's kind is tested; the event itself is not read.
      return accepts(item);
   }

   public boolean isAffectedByPropertyEvent(PropertyEvent event, Element item)
   {
      return accepts(item);
   }

   public boolean needsRefreshOnChange()
   {
      return true;
   }

   public void execute(List<?> selection, CommandEvent command)
   {
      command.apply(selection);
   }

   /**
    * Merge needs both the "merge" right and at least two elements, e.g. a single element gives
    * false even with the right.
    */
   public boolean canMerge(Collection<?> selection)
   {
      return rights.contains("merge") && selection.size() > 1;
   }

   public boolean canSplit(Collection<?> selection)
   {
      // Split needs only one element beside the "split" right.
      return rights.contains("split") && !selection.isEmpty();
   }

   /**
    * Grouping, like merging, needs the right and two or more elements.
    */
   public boolean canGroup(Collection<?> selection)
   {
      return rights.contains("group") && selection.size() > 1;
   }

   /**
    * Each allowsX below looks up one fixed, case-sensitive string, so a right given as "selectall"
    * would not satisfy allowsSelectAll.
    */
   public boolean allowsCopy()
   {
      return rights.contains("copy");
   }

   public boolean allowsPaste()
   {
      return rights.contains("paste");
   }

   public boolean allowsDelete()
   {
      return rights.contains("delete");
   }

   public boolean allowsDuplicate()
   {
      return rights.contains("duplicate");
   }

   public boolean allowsMove()
   {
      return rights.contains("move");
   }

   public boolean allowsRename()
   {
      return rights.contains("rename");
   }

   public boolean allowsEdit()
   {
      return rights.contains("edit");
   }

   public boolean allowsSelectAll()
   {
      return rights.contains("selectAll");
   }

   public boolean allowsInsert()
   {
      return rights.contains("insert");
   }

   public boolean allowsExport()
   {
      return rights.contains("export");
   }

   public boolean allowsImport()
   {
      return rights.contains("import");
   }

   public boolean allowsUndo()
   {
      return rights.contains("undo");
   }

   public boolean allowsRedo()
   {
      return rights.contains("redo");
   }

   public boolean allowsSave()
   {
      return rights.contains("save");
   }

   public boolean allowsChildren()
   {
      return rights.contains("children");
   }

   public boolean allowsReorder()
   {
      return rights.contains("reorder");
   }

   public boolean allowsCollapse()
   {
      return rights.contains("collapse");
   }

   public boolean allowsExpand()
   {
      return rights.contains("expand");
   }

   public boolean allowsHide()
   {
      return rights.contains("hide");
   }

   public boolean allowsShow()
   {
      return rights.contains("show");
   }

   public boolean allowsFocus()
   {
      return rights.contains("focus");
   }

   public boolean allowsLock()
   {
      return rights.contains("lock");
   }

   public boolean allowsUnlock()
   {
      return rights.contains("unlock");
   }

   public boolean allowsLink()
   {
      return rights.contains("link");
   }

   public boolean allowsUnlink()
   {
      return rights.contains("unlink");
   }
}
