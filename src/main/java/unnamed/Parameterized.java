package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.DoubleEvent;

/**
 * What a ranged parameter hands out: its values, curves, mode, unit and flags, their events and
 * listeners, its descriptor and its snapshots, in each of their kinds.
 */
public interface Parameterized
{
   DoubleEvent createValueEvent();

   double getValue();

   void addValueListener(ValueListener listener);

   void removeValueListener(ValueListener listener);

   DoubleEvent createMinimumEvent();

   double getMinimum();

   void addMinimumListener(ValueListener listener);

   void removeMinimumListener(ValueListener listener);

   DoubleEvent createMaximumEvent();

   double getMaximum();

   CurveType getCurve();

   CurveType getSecondaryCurve();

   Mode getMode();

   Unit getUnit();

   boolean isActive();

   boolean isSelected();

   DoubleEvent createDefaultValueEvent();

   double getDefaultValue();

   ContextRef getContextRef();

   ChainCopyBase asChainCopy();

   Keyed asKeyed();

   BaseObject10 asBaseObject();

   Identified asIdentified();

   Copyable3 asCopyable();

   ChainContext asChainContext();

   Bindable2 asBindable();

   Object clone();
}
