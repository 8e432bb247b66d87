package unnamed;

/** The target a view selects in, for a scope and the scope it reports in. */
public class SelectionValue extends ObservableValue<Object>
{
   private final SelectionScope scope;
   private final SelectionScope reportScope;

   public SelectionValue(SelectionScope scope, SelectionScope reportScope)
   {
      super(null);
      this.scope = scope;
      this.reportScope = reportScope;
   }

   public void setTarget(Object target)
   {
      set(target);
   }
}
