package unnamed;

import java.util.List;

/** Chooses a device among the choices; its selection is the chosen device. */
public class DeviceChooser extends UiComponent
{
   private final ObservableValue<? extends List<?>> choices;
   private final Selection selection;

   public DeviceChooser(ObservableValue<? extends List<?>> choices, Selection selection)
   {
      this.choices = choices;
      this.selection = selection;
   }

   public Selection selection()
   {
      return selection;
   }

   /** Selects what the suggestion holds. */
   public static void select(Selection selection, Selection suggestion)
   {
      selection.set(suggestion.get());
   }
}
