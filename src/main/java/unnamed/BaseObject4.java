package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * The level of the display points: an object under a parent context (its device chain), locked
 * once disposed; its views hand out its type (type views) or a copy of it (copy views).
 */
public abstract class BaseObject4 extends BoolParameterView
{
   /** The parent, when it is a parent context. */
   public ParentContext getParentContext()
   {
      return getParent() instanceof ParentContext ? (ParentContext) getParent() : null;
   }

   /** A disposed object is locked: nothing may change it. */
   public boolean isLocked()
   {
      return isDisposed();
   }

   public abstract ContextRef getContextRef();

   public abstract ChainCopyBase getChainCopyBase();

   public abstract IntParameterView getIntParameterView();

   public abstract BaseObject4 getBaseObject4();

   public abstract LongParameterView getLongParameterView();

   public abstract BoolParameterView getBoolParameterView();

   public abstract AbstractDeviceWidget getDeviceWidget();

   public abstract CellStateBase getCellState();

   public abstract ClipController getClipController();

   public abstract BaseObject7 getBaseObject7();

   public abstract ChainContext getChainContext();

   public abstract Bindable2 getBindable2();
}
