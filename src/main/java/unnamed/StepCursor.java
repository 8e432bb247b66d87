/*
 * Cursor that keeps an item only when the filter stage accepts it and maps the kept item to an int
 * on request. Size is read live from the shared counter, and the index is fixed at construction. A
 * StepException from either stage is rethrown wrapped in WrappedException.
 */
package unnamed;

class StepCursor implements Cursor {
   private final Counter counter;
   private final Stage filter;
   private final Stage mapper;
   private final int index;
   private Item3 current;

   public StepCursor(Counter counter, Stage filter, Stage mapper, int index) {
      this.counter = counter;
      this.filter = filter;
      this.mapper = mapper;
      this.index = index;
   }

   @Override
   public int getSize() {
      return this.counter.getCount();
   }

   @Override
   public int getIndex() {
      return this.index;
   }

   @Override
   public void accept(Item3 item) {
      // Cleared first, so an item that is rejected, or whose filter throws, leaves no stale
      // current item behind.
      this.current = null;

      try {
         if (this.filter.accept(item)) {
            this.current = item;
         }

      } catch (StepException e) {
         throw new WrappedException(e);
      }
   }

   @Override
   public boolean hasCurrent() {
      return this.current != null;
   }

   @Override
   public int getCurrent() {
      // Callers must check hasCurrent first; the mapper runs again on every call, with nothing
      // cached.
      assert Check.check(this.current != null);

      try {
         return this.mapper.apply(this.current);
      } catch (StepException e) {
         throw new WrappedException(e);
      }
   }
}
