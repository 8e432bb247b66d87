package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.DocumentView;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.Property;

/**
 * Base of the widgets: a model element with a base view it creates once, the capability of its
 * document while it is in one, and its observable state, type and copy views.
 */
public abstract class Node3 extends ChainContext implements ModelElement, Owner
{
   private ViewNode view;

   /** Creates a new view of this node. */
   protected abstract ViewNode createView();

   /** The base view, created on the first call. */
   public ViewNode getViewNode()
   {
      if (view == null)
         view = createView();
      return view;
   }

   /** The capability of the class its context gives: a document's while it is in one, else null. */
   public Object getCapability(Class<?> type)
   {
      return type == DocumentCapability.class && getDocument() != null ? (DocumentCapability) () -> {} : null;
   }

   /** A change event is handed to the document as an event: it is no value to undo. */
   @Override
   protected void recordChange(Property property, ChainContext object, Object newValue)
   {
      if (newValue instanceof ChangeEvent)
         recordEvent(property, object, newValue);
      else
         super.recordChange(property, object, newValue);
   }

   /** The widgets' spellings of the list records and of {@link #attachChild}. */
   protected void recordChildAdded(Property property, ChainContext object, Object child, int index)
   {
      recordInsert(property, object, child, index);
   }

   protected void recordChildRemoved(Property property, ChainContext object, Object child, int index, boolean flag)
   {
      recordRemove(property, object, child, index);
   }

   protected void recordChildrenCleared(Property property, ChainContext object)
   {
      recordClear(property, object);
   }

   protected void registerDisplayElement(Object element)
   {
      attachChild(element);
   }

   public abstract ColorEvent getFrameProperty();

   public abstract ColorEvent getPaddingProperty();

   public abstract BooleanEvent getSelectedProperty();

   public abstract void addSelectedListener(ValueListener listener);

   public abstract void removeSelectedListener(ValueListener listener);

   public abstract List getChildren();

   public abstract ChildChangeEvent getChildrenProperty();

   public abstract boolean isEnabled();

   public abstract void addEnabledListener(ValueListener listener);

   public abstract void removeEnabledListener(ValueListener listener);

   public abstract boolean isVisible();

   public abstract void addVisibleListener(ValueListener listener);

   public abstract void removeVisibleListener(ValueListener listener);

   public abstract boolean isFocusable();

   public abstract void addFocusableListener(ValueListener listener);

   public abstract void removeFocusableListener(ValueListener listener);

   public abstract boolean isLocked();

   public abstract void addLockedListener(ValueListener listener);

   public abstract void removeLockedListener(ValueListener listener);

   public abstract void addEventListener(ValueListener listener);

   public abstract void removeEventListener(ValueListener listener);

   public abstract DocumentView getDocumentView();

   public abstract DocumentElement getStateView();

   public abstract DocumentElement getPropertyView();

   public abstract ContextRef getTypeSystem();

   public abstract TypeFactory getTypeFactory();

   public abstract Linkable getModelFactory();

   public abstract Bindable2 getRenderFactory();

   public abstract ChainCopyBase getCoreParent();

   public abstract Node3 getParentNode();

   public abstract Item2 getCoreView();

   public abstract ChainContext getCoreModel();
}
