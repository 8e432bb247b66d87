/*
 * Caches a selection's status for one status type; update reads it from the selection, and
 * validate asserts that the cached status still matches, so update must run after each change to
 * the selection.
 */
package unnamed;

/** A selection's status of one status type, for one kind of view; updated with the selection's captions. */
public class ViewModel implements ViewHandle
{
   private final AbstractSelectionContainer selection;
   private final StatusType statusType;
   private final ViewKind viewKind;
   /**
    * Null until the first update.
    */
   private SelectionStatus status;

   public ViewModel(AbstractSelectionContainer selection, StatusType statusType, ViewKind viewKind)
   {
      this.selection = selection;
      this.statusType = statusType;
      this.viewKind = viewKind;
   }

   public StatusType getStatusType()
   {
      return statusType;
   }

   public ViewKind getViewKind()
   {
      return viewKind;
   }

   public SelectionStatus getStatus()
   {
      return status;
   }

   public void update()
   {
      status = selection.getStatusForType(statusType);
   }

   public void validate()
   {
      // Compared by identity; with assertions off this check never runs.
      assert Check.check(status == selection.getStatusForType(statusType));
   }
}
