package unnamed;

/** A processor whose base state is refreshed before the fields of its subclass. */
public abstract class ProcessorBase {
   private int refreshCount;

   /** Brings the base state up to date: one more refresh has been made. */
   protected void refreshBase() {
      refreshCount++;
   }

   public int getRefreshCount() {
      return refreshCount;
   }

   protected abstract void refreshFields();
}
