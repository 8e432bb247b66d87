package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A widget cell state that stands for a parameter: it hands out its type and the copy it targets,
 * in each of their kinds.
 */
public abstract class ParameterBase extends CellStateBase
{
   public abstract ContextRef getType();

   public abstract ChainCopyBase getTargetNode();

   public abstract TypeInfo getTypeInfo();

   public abstract ParameterBase getTargetBase();

   public abstract AbstractDeviceWidget getTypeView();

   public abstract CellStateBase getTargetView();

   public abstract ClipController getTypeModel();

   public abstract BaseObject7 getTargetModel();

   public abstract ChainContext getTargetPeer();

   public abstract Bindable2 getTypeSpec();
}
