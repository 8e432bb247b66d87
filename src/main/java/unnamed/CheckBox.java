package unnamed;

/** A labelled check box that shows and sets a boolean setting. */
public class CheckBox extends ActionInvoker
{
   private final ObservableValue<Boolean> setting;

   private CheckBox(String label, ObservableValue<Boolean> setting)
   {
      this.setting = setting;
      setText(label);
   }

   public static CheckBox create(String label, ObservableValue<Boolean> setting)
   {
      return new CheckBox(label, setting);
   }

   public ObservableValue<Boolean> getSetting()
   {
      return setting;
   }
}
