package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ColorEvent;

/**
 * An observable snapshot parameter, as its views hand out its values, copies and type.
 */
public interface Bindable3
{
   BooleanEvent bindEnabled();

   BooleanEvent bindArmed();

   BendMode getBendMode();

   ColorEvent bindMode();

   boolean isVisible();

   BooleanEvent bindLocked();

   ContextRef asContext();

   ChainCopyBase asSnapshot();

   EditContext asEditContext();

   BaseObject asBase();

   ChangeKindSource asTarget();

   Copyable asSnapshotView();

   ChainContext asMruView();

   Bindable2 asContextView();
}
