package unnamed;

/** True while any of its choices is true; it cannot be set. */
public class OrValue extends BooleanValue
{
   private final ObservableValue[] choices;

   public OrValue(ObservableValue... choices)
   {
      super(false);
      this.choices = choices;
      for (ObservableValue choice : choices)
         choice.addListener(value -> update());
      update();
   }

   private void update()
   {
      boolean any = false;
      for (ObservableValue choice : choices)
         any |= (Boolean)choice.get();
      set(any);
   }

   public boolean isSettable()
   {
      return false;
   }
}
