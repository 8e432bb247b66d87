package unnamed;

import com.drarovan.ramona.core.BooleanProperty;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.DoubleProperty;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.ObjectProperty;

/**
 * The model base of {@link AbstractParameter} (named Component there, a name that a UI file uses
 * for its controls): the copy, the settings descriptor and the property views of its eleven
 * settings.
 */
public abstract class SettingsComponent extends ChainContext
{
   public abstract SettingsComponent createEditable();

   public abstract SettingsKind getSettings();

   public abstract BooleanProperty activeProperty();

   public abstract BooleanProperty soloedProperty();

   public abstract ObjectProperty modeProperty();

   public abstract IntProperty priorityProperty();

   public abstract BooleanProperty visibleProperty();

   public abstract DoubleProperty ratioProperty();

   public abstract DoubleProperty thresholdProperty();

   public abstract BooleanProperty enabledProperty();

   public abstract BooleanProperty linkedProperty();

   public abstract DoubleProperty offsetProperty();

   public abstract BooleanProperty invertedProperty();
}
