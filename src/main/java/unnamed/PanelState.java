package unnamed;

import com.drarovan.ramona.core.SettingsModel;
import com.drarovan.ramona.core.StateModel;

/**
 * The level of the panel layouts' states (a class, so that a layout's panel-state calls are the
 * most specific for its states).
 */
public abstract class PanelState extends BaseObject5 implements SettingsState, SettingsModel, StateModel
{
}
