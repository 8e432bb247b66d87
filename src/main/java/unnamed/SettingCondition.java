package unnamed;

/** Holds while the setting is off: what it would set automatically is then chosen by hand. */
public class SettingCondition extends BooleanValue
{
   public SettingCondition(ObservableValue<Boolean> setting)
   {
      super(!setting.get());
      setting.addListener(on -> set(!on));
   }
}
