package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.DoubleEvent;

/**
 * What a parameter node hands out: its colour, alignment and flags, the events of its values, its change type and its snapshots, in each of their kinds.
 */
public interface ParameterHost2
{
   Color2 getColor();

   Alignment2 getAlignment();

   DoubleEvent createRangeStartEvent();

   DoubleEvent createRangeEndEvent();

   DoubleEvent createValueEvent();

   boolean isEnabled();

   boolean isSelected();

   ContextRef getColorChangeKind();

   ChainCopyBase getAlignmentChangeKind();

   ChangeKind getChangeKind();

   AbstractNode2 getSnapshot();

   ChangeKindSource getRangeChangeKind();

   Copyable getSnapshotInfo();

   ChainContext getSnapshotView();

   Bindable2 getEnabledChangeKind();

   Object clone();

   Endpoint getTargetValue();
}
