package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;

/**
 * A modulatable parameter, as its views hand out its values, events, copies and registry
 * (ModulatableParameter names it {@code Modulatable}, a name a device definition uses as a marker).
 */
public interface ModulationApi
{
   ColorEvent getColorParameter();

   DoubleEvent getGainParameter();

   DoubleEvent getOffsetParameter();

   CurveType getCurve();

   double getAmount();

   BooleanEvent getEnabledParameter();

   DoubleEvent getDepthParameter();

   DoubleEvent getSpeedParameter();

   BooleanEvent getInvertedParameter();

   IndexParameter getModeParameter();

   ContextRef getRegistryContext();

   ChainCopyBase copyTyped();

   ChangeKind getSettingsRegistry();

   AbstractNode2 copyBase();

   ChangeKindSource getStateRegistry();

   Copyable copyState();

   ChainContext copyModulation();

   Bindable2 getFlagRegistry();

   Endpoint getTargetValue();
}
