package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;

/**
 * An observable action parameter, as its views hand out its values, copies and type (ObservableParameter names it
 * {@code ParameterSource}, a name another parameter uses for other views).
 */
public interface ActionSource
{
   boolean isLocked();

   boolean isVisible();

   DisplayMode getDisplay();

   ColorEvent newKindParameter();

   ModeType getKind();

   boolean isArmed();

   boolean isExpanded();

   BaseObject asBaseItem();

   Copyable asMixerItem();

   ChainContext asChainContext();

   ChainCopyBase getActionView();

   ContextRef getTypeInfo();

   Bindable2 getUnitTypeKey();

   EditContext getUnitTypeView();

   ChangeKindSource getChangeKindSource();
}
