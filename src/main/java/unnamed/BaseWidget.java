/*
 * Defines an abstract widget base that holds a dozen observable properties (name, label, frame and
 * padding colours, tooltip, selection, angle, child list, enabled, visible, focusable, locked) and
 * reports every change to a change recorder and to per-instance listeners. A public setter hands
 * off to an apply method, which may open a Transaction, and then to an assign method. The assign
 * method compares the new value with the old, records the change, stores the field, calls an
 * overridable on...Changed hook and then notifies listeners. Listener sets live in static maps
 * keyed by widget and are removed on dispose. The class also keeps a per-name cache of display
 * elements, and its many accessor overrides all funnel into getFactory, getCoreWrapper,
 * getBaseView or createView.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.DocumentView;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.ElementType;
import com.drarovan.ramona.core.ElementTypes;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.core.Transaction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply newDisplayElement and createView. Because the listener maps are static, every
 * instance shares them, and a widget stays a key in them until its last listener is removed or
 * dispose runs.
 */
public abstract class BaseWidget extends Node3 implements DisplayNamed {

   // Listener sets are kept per instance in static maps and created on demand.
   protected String name = "";
   /**
    * Maps a widget instance to its ListenerSet for name changes. It is null until the first
    * addNameListener on any widget, and it is never reset to null after that, only emptied entry
    * by entry.
    */
   private static HashMap nameListeners;

   protected String label = "";
   private static HashMap labelListeners;

   /**
    * Every component starts at zero. Assigning an equal colour later fires nothing, because
    * assignFrame compares with sameAs.
    */
   protected Color frame = new Color(0.0f, 0.0f, 0.0f, 0.0f);
   private static HashMap frameListeners;

   protected Color padding = new Color(0.0f, 0.0f, 0.0f, 0.0f);
   private static HashMap paddingListeners;

   protected String tooltip = "";
   private static HashMap tooltipListeners;

   protected boolean selected = false;
   private static HashMap selectedListeners;

   /**
    * Starts at 90 instead of zero, so a widget reports 90 until setAngle stores something else.
    * Setting 90 again records no change.
    */
   protected int angle = 90;
   private static HashMap angleListeners;

   /**
    * Null until the first addChild, and null again after removeAllChildren. Every reader here
    * treats null as an empty list, so code that reads this field directly must do the same.
    */
   protected List children;
   private static HashMap childListeners;

   protected boolean enabled = false;
   private static HashMap enabledListeners;

   protected boolean visible = false;
   private static HashMap visibleListeners;

   protected boolean focusable = false;
   private static HashMap focusableListeners;

   protected boolean locked = false;
   private static HashMap lockedListeners;

   /**
    * Cache of display elements keyed by display name. The LinkedHashMap keeps insertion order, and
    * in this class an entry is never removed once created, so each name keeps one element for the
    * widget's lifetime.
    */
   protected final Map displayCache = new LinkedHashMap();

   /**
    * Created on the first addEventListener. Until then dispatchEvent skips notification but still
    * records the change.
    */
   protected EventDispatcher eventSource;

   protected BaseWidget() {
   }

   /**
    * Final and empty, so subclasses cannot hook initialisation through it.
    */
   protected final void initialize() {
   }

   protected abstract DisplayElement newDisplayElement();

   @Override
   public void dispose() {
      // Disposing twice fails the assertion. Each static listener map drops this widget's entry so
      // the shared map holds no listeners for a dead widget, and only after that does the
      // superclass dispose.
      assert Asserts.check(!isDisposed());
      if (nameListeners != null) {
         nameListeners.remove(this);
      }

      if (labelListeners != null) {
         labelListeners.remove(this);
      }

      if (frameListeners != null) {
         frameListeners.remove(this);
      }

      if (paddingListeners != null) {
         paddingListeners.remove(this);
      }

      if (tooltipListeners != null) {
         tooltipListeners.remove(this);
      }

      if (selectedListeners != null) {
         selectedListeners.remove(this);
      }

      if (angleListeners != null) {
         angleListeners.remove(this);
      }

      if (childListeners != null) {
         childListeners.remove(this);
      }

      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }

      if (visibleListeners != null) {
         visibleListeners.remove(this);
      }

      if (focusableListeners != null) {
         focusableListeners.remove(this);
      }

      if (lockedListeners != null) {
         lockedListeners.remove(this);
      }

      super.dispose();
   }

   /**
    * Each call creates a new CopyFactory and returns whatever its create gives for this widget.
    * The many core accessors near the end of the class therefore do not share one stored wrapper.
    */
   public CoreWrapper getCoreWrapper() {
      return new CopyFactory().create((CoreWrapper)this);
   }

   public WidgetFactory getFactory() {
      return WidgetFactory.INSTANCE;
   }

   @Override
   public NameEvent getNameProperty() {
      assert Asserts.check(isAccessible());

      // A new descriptor pairing this widget with the factory's name kind is built on every call.
      // Listeners receive this descriptor, not a cached one.
      return new NameEvent(this, getFactory().nameKind());
   }

   @Override
   public String getName() {
      assert Asserts.check(isAccessible());

      return this.name;
   }

   /**
    * Final, so subclasses change behaviour through applyName, assignName or onNameChanged instead.
    */
   public final void setName(String value) {
      assert Asserts.check(isAccessible());

      applyName(value);
   }

   /**
    * Brackets the assignment in Transaction.begin and commit so that the recorded change and the
    * field update fall into one transaction. Only name and frame are wrapped like this; the other
    * properties assign directly.
    */
   protected void applyName(String value) {
      assert Asserts.check(isAccessible());

      Transaction.begin(this);

      assignName(value);

      Transaction.commit(this);
   }

   protected void assignName(String value) {
      assert Asserts.check(isAccessible());
      // prepare runs before the null check and before the comparison, so the transaction is
      // prepared even when the value turns out to be unchanged.
      Transaction.prepare(this);

      assert Asserts.check(value != null);

      // Setting "a" when the name is already "a" does nothing: no record, no hook, no listener
      // call. A null value fails the assertion; with assertions off it throws a
      // NullPointerException here.
      if (!value.equals(this.name)) {
         // The change is recorded before the field is overwritten, so the recorder runs while the
         // old value is still in place.
         recordChange(getFactory().nameKind(), this, value);

         String oldValue = this.name;
         this.name = value;

         // The hook runs before listeners so a subclass can update its own state first. Listeners
         // then see a consistent widget.
         onNameChanged(oldValue);

         if (nameListeners != null) {
            ListenerSet listeners = (ListenerSet)nameListeners.get(this);
            if (listeners != null) {
               // Listeners receive the descriptor, then the new value, then the old one. For
               // example, renaming "a" to "b" delivers ("b", "a").
               listeners.fireValueChanged(getNameProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onNameChanged(String oldValue) {
      assert Asserts.check(isAccessible());
   }

   @Override
   public void addNameListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      // The shared map is created only on the first registration by any widget. Each widget then
      // gets its own ListenerSet on demand.
      if (nameListeners == null) {
         nameListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)nameListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         nameListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   @Override
   public void removeNameListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      // The assertion expects at least one earlier add. With assertions off, the null checks below
      // make the call a harmless no-op.
      assert Asserts.check(nameListeners != null);

      if (nameListeners != null) {
         ListenerSet listeners = (ListenerSet)nameListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            // Dropping the empty set keeps the shared map holding only widgets that still have
            // listeners.
            if (listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }
   }

   @Override
   public NameEvent getLabelProperty() {
      assert Asserts.check(isAccessible());

      return new NameEvent(this, getFactory().labelKind());
   }

   @Override
   public String getLabel() {
      assert Asserts.check(isAccessible());

      return this.label;
   }

   /**
    * Protected, not final, and without a transaction, unlike setName. Label changes are recorded
    * but not bracketed.
    */
   protected void setLabel(String value) {
      assert Asserts.check(isAccessible());

      applyLabel(value);
   }

   protected void applyLabel(String value) {
      assert Asserts.check(isAccessible());

      assignLabel(value);
   }

   /**
    * Has no Transaction.prepare, unlike assignName. Otherwise it follows the same compare, record,
    * store, hook and notify order.
    */
   protected void assignLabel(String value) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value != null);

      if (!value.equals(this.label)) {
         recordChange(getFactory().labelKind(), this, value);

         String oldValue = this.label;
         this.label = value;

         onLabelChanged(oldValue);

         if (labelListeners != null) {
            ListenerSet listeners = (ListenerSet)labelListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getLabelProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onLabelChanged(String oldValue) {
      assert Asserts.check(isAccessible());
   }

   public void addLabelListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (labelListeners == null) {
         labelListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)labelListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         labelListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeLabelListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(labelListeners != null);

      if (labelListeners != null) {
         ListenerSet listeners = (ListenerSet)labelListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               labelListeners.remove(this);
            }
         }
      }
   }

   @Override
   public ColorEvent getFrameProperty() {
      assert Asserts.check(isAccessible());

      return new ColorEvent(this, getFactory().frameKind());
   }

   public Color getFrame() {
      assert Asserts.check(isAccessible());

      return this.frame;
   }

   /**
    * Public and final like setName. The frame is the other property whose change is wrapped in a
    * transaction.
    */
   public final void setFrame(Color value) {
      assert Asserts.check(isAccessible());
      applyFrame(value);
   }

   protected void applyFrame(Color value) {
      assert Asserts.check(isAccessible());

      Transaction.begin(this);

      assignFrame(value);

      Transaction.commit(this);
   }

   protected void assignFrame(Color value) {
      assert Asserts.check(isAccessible());
      // As with name, the transaction is prepared before the value is checked or compared.
      Transaction.prepare(this);

      assert Asserts.check(value != null);

      // Colours are compared with sameAs rather than by reference, so a different Color object
      // with matching values counts as no change.
      if (!value.sameAs(this.frame)) {
         recordChange(getFactory().frameKind(), this, value);

         Color oldValue = this.frame;
         this.frame = value;

         onFrameChanged(oldValue);

         if (frameListeners != null) {
            ListenerSet listeners = (ListenerSet)frameListeners.get(this);
            if (listeners != null) {
               // Listeners get a fresh ColorEvent descriptor with the new colour, then the old
               // one.
               listeners.fireValueChanged(getFrameProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onFrameChanged(Color oldValue) {
      assert Asserts.check(isAccessible());
   }

   public void addFrameListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (frameListeners == null) {
         frameListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)frameListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         frameListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeFrameListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(frameListeners != null);

      if (frameListeners != null) {
         ListenerSet listeners = (ListenerSet)frameListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               frameListeners.remove(this);
            }
         }
      }
   }

   @Override
   public ColorEvent getPaddingProperty() {
      assert Asserts.check(isAccessible());

      return new ColorEvent(this, getFactory().paddingKind());
   }

   public Color getPadding() {
      assert Asserts.check(isAccessible());

      return this.padding;
   }

   /**
    * Performs the whole change itself, with no apply or assign step and no transaction. Subclasses
    * can hook in only through onPaddingChanged.
    */
   protected void setPadding(Color value) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value != null);

      // The default padding is all zeros, so setting another all-zero colour records and fires
      // nothing.
      if (!value.sameAs(this.padding)) {
         recordChange(getFactory().paddingKind(), this, value);

         Color oldValue = this.padding;
         this.padding = value;

         onPaddingChanged(oldValue);

         if (paddingListeners != null) {
            ListenerSet listeners = (ListenerSet)paddingListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getPaddingProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onPaddingChanged(Color oldValue) {
      assert Asserts.check(isAccessible());
   }

   public void addPaddingListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (paddingListeners == null) {
         paddingListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)paddingListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         paddingListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removePaddingListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(paddingListeners != null);

      if (paddingListeners != null) {
         ListenerSet listeners = (ListenerSet)paddingListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               paddingListeners.remove(this);
            }
         }
      }
   }

   public NameEvent getTooltipProperty() {
      assert Asserts.check(isAccessible());

      return new NameEvent(this, getFactory().tooltipKind());
   }

   public String getTooltip() {
      assert Asserts.check(isAccessible());

      return this.tooltip;
   }

   /**
    * Public and final, but like label it uses no transaction. applyTooltip passes straight through
    * to assignTooltip.
    */
   public final void setTooltip(String value) {
      assert Asserts.check(isAccessible());

      applyTooltip(value);
   }

   protected void applyTooltip(String value) {
      assert Asserts.check(isAccessible());

      assignTooltip(value);
   }

   protected void assignTooltip(String value) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value != null);

      // The comparison is by string content, so an equal but distinct string is ignored. A null
      // value fails the assertion and, with assertions off, throws here.
      if (!value.equals(this.tooltip)) {
         recordChange(getFactory().tooltipKind(), this, value);

         String oldValue = this.tooltip;
         this.tooltip = value;

         onTooltipChanged(oldValue);

         if (tooltipListeners != null) {
            ListenerSet listeners = (ListenerSet)tooltipListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getTooltipProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onTooltipChanged(String oldValue) {
      assert Asserts.check(isAccessible());
   }

   public void addTooltipListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (tooltipListeners == null) {
         tooltipListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)tooltipListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         tooltipListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeTooltipListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(tooltipListeners != null);

      if (tooltipListeners != null) {
         ListenerSet listeners = (ListenerSet)tooltipListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               tooltipListeners.remove(this);
            }
         }
      }
   }

   @Override
   public BooleanEvent getSelectedProperty() {
      assert Asserts.check(isAccessible());

      return new BooleanEvent(this, getFactory().selectedKind());
   }

   public boolean isSelected() {
      assert Asserts.check(isAccessible());

      return this.selected;
   }

   /**
    * setSelected(true) on an unselected widget records the change, stores true, calls
    * onSelectedChanged(false) and fires (true, false). Repeating the call does nothing.
    */
   public final void setSelected(boolean value) {
      assert Asserts.check(isAccessible());

      applySelected(value);
   }

   protected void applySelected(boolean value) {
      assert Asserts.check(isAccessible());

      assignSelected(value);
   }

   protected void assignSelected(boolean value) {
      assert Asserts.check(isAccessible());

      // Primitive comparison, so there is no null case for this property.
      if (value != this.selected) {
         recordChange(getFactory().selectedKind(), this, value);

         boolean oldValue = this.selected;
         this.selected = value;

         onSelectedChanged(oldValue);

         if (selectedListeners != null) {
            ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getSelectedProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onSelectedChanged(boolean oldValue) {
      assert Asserts.check(isAccessible());
   }

   @Override
   public void addSelectedListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (selectedListeners == null) {
         selectedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         selectedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   @Override
   public void removeSelectedListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(selectedListeners != null);

      if (selectedListeners != null) {
         ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               selectedListeners.remove(this);
            }
         }
      }
   }

   public IndexParameter getAngleProperty() {
      assert Asserts.check(isAccessible());

      return new IndexParameter(this, getFactory().angleKind());
   }

   public int getAngle() {
      assert Asserts.check(isAccessible());

      return this.angle;
   }

   /**
    * Public and final. The value passes through applyAngle to assignAngle with no transaction.
    */
   public final void setAngle(int value) {
      assert Asserts.check(isAccessible());

      applyAngle(value);
   }

   protected void applyAngle(int value) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(isAccessible());

      value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
      assignAngle(value);
   }

   protected void assignAngle(int value) {
      assert Asserts.check(value >= Integer.MIN_VALUE);
      assert Asserts.check(value <= Integer.MAX_VALUE);
      assert Asserts.check(isAccessible());

      // Starting from the default 90, setAngle(45) records the change, calls onAngleChanged(90)
      // and fires (45, 90). A second setAngle(45) does nothing.
      if (value != this.angle) {
         recordChange(getFactory().angleKind(), this, value);

         int oldValue = this.angle;
         this.angle = value;

         onAngleChanged(oldValue);

         if (angleListeners != null) {
            ListenerSet listeners = (ListenerSet)angleListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getAngleProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onAngleChanged(int oldValue) {
      assert Asserts.check(isAccessible());
   }

   public void addAngleListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (angleListeners == null) {
         angleListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)angleListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         angleListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeAngleListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(angleListeners != null);

      if (angleListeners != null) {
         ListenerSet listeners = (ListenerSet)angleListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               angleListeners.remove(this);
            }
         }
      }
   }

   @Override
   public List getChildren() {
      assert Asserts.check(isAccessible());

      // The returned list is a read-only view, so callers must change children through addChild
      // and removeChild, which record and notify. When the list is null, the shared empty list is
      // returned.
      return children == null ? Collections.EMPTY_LIST
         : Collections.unmodifiableList(this.children);
   }

   @Override
   public ChildChangeEvent getChildrenProperty() {
      assert Asserts.check(isAccessible());

      return new ChildChangeEvent(this, getFactory().childrenKind());
   }

   public int getChildCount() {
      assert Asserts.check(isAccessible());

      return children == null ? 0 : children.size();
   }

   /**
    * The index must lie in 0..getChildCount()-1. With one child, only index 0 is valid.
    */
   public Child getChild(int index) {
      assert Asserts.check(index >= 0);
      assert Asserts.check(index < this.getChildCount());
      assert Asserts.check(isAccessible());

      return (Child)children.get(index);
   }

   public int indexOfChild(ChildRef ref) {
      assert Asserts.check(ref != null);
      assert Asserts.check(ref instanceof Child);
      assert Asserts.check(isAccessible());

      // Returns -1 when there are no children, the same result as when the given reference is
      // absent.
      return children == null ? -1 : children.indexOf(ref);
   }

   public void addChild(Child child, int index) {
      // A null child is rejected even with assertions off. A duplicate child or an out-of-range
      // index is caught only by the assertions below.
      if (child == null) {
         throw new IllegalArgumentException();
      }
      assert Asserts.check(children == null || !children.contains(child));
      assert Asserts.check(index >= 0 && index <= getChildCount());
      assert Asserts.check(isAccessible());

      if (children == null) {
         children = new ArrayList();
      }

      // The addition is recorded before the insertion. With two children, adding at index 1 shifts
      // the old second child to index 2.
      recordChildAdded(getFactory().childrenKind(), this, child, index);

      children.add(index, child);

      if (childListeners != null) {
         ChildListenerSet childSet = (ChildListenerSet)childListeners.get(this);
         if (childSet != null) {
            // Listeners are told after the insertion, with the position and a count of 1. They
            // therefore see the list already containing the new child.
            childSet.notifyInserted(
               new ChildChangeEvent(this, getFactory().childrenKind()), index, 1);
         }
      }
   }

   /**
    * The index must point at this very child. The assertions compare the list entry at that index
    * with the argument.
    */
   protected void removeChild(Child child, int index) {
      assert Asserts.check(child != null);
      assert Asserts.check(children != null);
      assert Asserts.check(children.contains(child));
      assert Asserts.check(index >= 0 && index < children.size());
      assert Asserts.check(((Child)children.get(index)).equals(child));
      assert Asserts.check(isAccessible());

      // Both the record and the listener notification happen before the actual removal. The child
      // is therefore still at its index while observers run.
      recordChildRemoved(getFactory().childrenKind(), this, child, index, false);

      if (childListeners != null) {
         ChildListenerSet childSet = (ChildListenerSet)childListeners.get(this);
         if (childSet != null) {
            childSet.notifyRemoved(
               new ChildChangeEvent(this, getFactory().childrenKind()), index, 1);
         }
      }

      children.remove(index);
   }

   protected void removeAllChildren() {
      assert Asserts.check(isAccessible());

      if (children == null || children.isEmpty()) {
         return;
      }

      // The clear is recorded as one change, not one entry per child.
      recordChildrenCleared(getFactory().childrenKind(), this);

      if (childListeners != null) {
         ChildListenerSet childSet = (ChildListenerSet)childListeners.get(this);
         if (childSet != null) {
            // The count is read before the list is dropped. With three children, listeners receive
            // a removal from index 0 of 3 elements.
            childSet.notifyRemoved(
               new ChildChangeEvent(this, getFactory().childrenKind()), 0, children.size());
         }
      }

      // The field is set to null rather than cleared. Views returned earlier by getChildren wrap
      // the old list and still show its children, and the next addChild starts a new list.
      children = null;
   }

   public void addChildListener(ChildListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (childListeners == null) {
         childListeners = new HashMap();
      }

      ChildListenerSet childSet = (ChildListenerSet)childListeners.get(this);
      if (childSet == null) {
         childSet = new ChildListenerSet();
         childListeners.put(this, childSet);
      }

      // The children descriptor is passed along with the listener, unlike the value listener sets,
      // which take the listener alone.
      childSet.addListener(getChildrenProperty(), listener);
   }

   public void removeChildListener(ChildListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(childListeners != null);

      if (childListeners != null) {
         ChildListenerSet childSet = (ChildListenerSet)childListeners.get(this);

         if (childSet != null) {
            childSet.removeListener(getChildrenProperty(), listener);

            // Removes this widget's entry once its last child listener is gone, as the
            // value-listener removals do.
            if (childSet.isEmpty()) {
               childListeners.remove(this);
            }
         }
      }
   }

   public BooleanEvent getEnabledProperty() {
      assert Asserts.check(isAccessible());

      return new BooleanEvent(this, getFactory().enabledKind());
   }

   @Override
   public boolean isEnabled() {
      assert Asserts.check(isAccessible());

      return this.enabled;
   }

   public final void setEnabled(boolean value) {
      assert Asserts.check(isAccessible());

      applyEnabled(value);
   }

   protected void applyEnabled(boolean value) {
      assert Asserts.check(isAccessible());

      assignEnabled(value);
   }

   protected void assignEnabled(boolean value) {
      assert Asserts.check(isAccessible());

      // The same compare, record, store, hook and notify sequence as the other boolean properties,
      // with no transaction.
      if (value != this.enabled) {
         recordChange(getFactory().enabledKind(), this, value);

         boolean oldValue = this.enabled;
         this.enabled = value;

         onEnabledChanged(oldValue);

         if (enabledListeners != null) {
            ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getEnabledProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onEnabledChanged(boolean oldValue) {
      assert Asserts.check(isAccessible());
   }

   @Override
   public void addEnabledListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (enabledListeners == null) {
         enabledListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         enabledListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   @Override
   public void removeEnabledListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(enabledListeners != null);

      if (enabledListeners != null) {
         ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   public BooleanEvent getVisibleProperty() {
      assert Asserts.check(isAccessible());

      return new BooleanEvent(this, getFactory().visibleKind());
   }

   @Override
   public boolean isVisible() {
      assert Asserts.check(isAccessible());

      return this.visible;
   }

   public final void setVisible(boolean value) {
      assert Asserts.check(isAccessible());
      assert isAccessible();

      // In document mode the change is routed through the property bridge.
      DocumentCapability capability = (DocumentCapability)getCapability(DocumentCapability.class);
      // When a DocumentCapability reports document mode, the change goes to the property bridge
      // instead. In that case this method leaves the visible field, the hook and the listeners
      // untouched.
      if (capability != null && capability.isDocumentMode()) {
         applyVisibleBridged(value);
      } else {
         applyVisibleOnScreen(value);
      }
   }

   protected void applyVisibleOnScreen(boolean value) {
      assert Asserts.check(isAccessible());

      assignVisible(value);
   }

   /**
    * Looks up the bridge for this element, which must exist, and records the visible change there.
    * Nothing is stored on the widget itself.
    */
   protected void applyVisibleBridged(boolean value) {
      assert Asserts.check(isAccessible());

      PropertyBridge bridge = PropertyBridge.forElement((ModelElement)this);

      assert Asserts.check(bridge != null);
      bridge.recordChange(getFactory().visibleKind(), this, value);
   }

   protected void assignVisible(boolean value) {
      assert Asserts.check(isAccessible());

      if (value != this.visible) {
         // This is the local path: it records the change here, updates the field and notifies
         // visible listeners.
         recordChange(getFactory().visibleKind(), this, value);

         boolean oldValue = this.visible;
         this.visible = value;

         onVisibleChanged(oldValue);

         if (visibleListeners != null) {
            ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getVisibleProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onVisibleChanged(boolean oldValue) {
      assert Asserts.check(isAccessible());
   }

   @Override
   public void addVisibleListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         visibleListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   @Override
   public void removeVisibleListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(visibleListeners != null);

      if (visibleListeners != null) {
         ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         }
      }
   }

   public BooleanEvent getFocusableProperty() {
      assert Asserts.check(isAccessible());

      return new BooleanEvent(this, getFactory().focusableKind());
   }

   @Override
   public boolean isFocusable() {
      assert Asserts.check(isAccessible());

      return this.focusable;
   }

   public final void setFocusable(boolean value) {
      assert Asserts.check(isAccessible());
      assert isAccessible();

      // In document mode the change is routed through the property bridge.
      DocumentCapability capability = (DocumentCapability)getCapability(DocumentCapability.class);
      // In document mode this calls applyFocusableOnScreen, which is the method that goes through
      // the bridge. The naming is the reverse of setVisible, where the OnScreen method assigns
      // locally.
      if (capability != null && capability.isDocumentMode()) {
         applyFocusableOnScreen(value);
      } else {
         applyFocusable(value);
      }
   }

   protected void applyFocusable(boolean value) {
      assert Asserts.check(isAccessible());

      assignFocusable(value);
   }

   /**
    * Records the focusable change through the property bridge only. The local field, the hook and
    * the listeners are left unchanged.
    */
   protected void applyFocusableOnScreen(boolean value) {
      assert Asserts.check(isAccessible());

      PropertyBridge bridge = PropertyBridge.forElement((ModelElement)this);

      assert Asserts.check(bridge != null);
      bridge.recordChange(getFactory().focusableKind(), this, value);
   }

   protected void assignFocusable(boolean value) {
      assert Asserts.check(isAccessible());

      // Reached only outside document mode, through applyFocusable.
      if (value != this.focusable) {
         recordChange(getFactory().focusableKind(), this, value);

         boolean oldValue = this.focusable;
         this.focusable = value;

         onFocusableChanged(oldValue);

         if (focusableListeners != null) {
            ListenerSet listeners = (ListenerSet)focusableListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getFocusableProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onFocusableChanged(boolean oldValue) {
      assert Asserts.check(isAccessible());
   }

   @Override
   public void addFocusableListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (focusableListeners == null) {
         focusableListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)focusableListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         focusableListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   @Override
   public void removeFocusableListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(focusableListeners != null);

      if (focusableListeners != null) {
         ListenerSet listeners = (ListenerSet)focusableListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               focusableListeners.remove(this);
            }
         }
      }
   }

   public BooleanEvent getLockedProperty() {
      assert Asserts.check(isAccessible());

      return new BooleanEvent(this, getFactory().lockedKind());
   }

   @Override
   public boolean isLocked() {
      assert Asserts.check(isAccessible());

      return this.locked;
   }

   public final void setLocked(boolean value) {
      assert Asserts.check(isAccessible());
      assert isAccessible();

      // In document mode the change is routed through the property bridge.
      DocumentCapability capability = (DocumentCapability)getCapability(DocumentCapability.class);
      // As with setFocusable, document mode goes to applyLockedOnScreen, which uses the bridge.
      // Otherwise applyLocked assigns the field locally.
      if (capability != null && capability.isDocumentMode()) {
         applyLockedOnScreen(value);
      } else {
         applyLocked(value);
      }
   }

   protected void applyLocked(boolean value) {
      assert Asserts.check(isAccessible());

      assignLocked(value);
   }

   /**
    * Only records through the bridge, so isLocked keeps returning the old value on this path.
    */
   protected void applyLockedOnScreen(boolean value) {
      assert Asserts.check(isAccessible());

      PropertyBridge bridge = PropertyBridge.forElement((ModelElement)this);

      assert Asserts.check(bridge != null);
      bridge.recordChange(getFactory().lockedKind(), this, value);
   }

   protected void assignLocked(boolean value) {
      assert Asserts.check(isAccessible());

      if (value != this.locked) {
         recordChange(getFactory().lockedKind(), this, value);

         boolean oldValue = this.locked;
         this.locked = value;

         onLockedChanged(oldValue);

         if (lockedListeners != null) {
            ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(getLockedProperty(), value, oldValue);
            }
         }
      }
   }

   protected void onLockedChanged(boolean oldValue) {
      assert Asserts.check(isAccessible());
   }

   @Override
   public void addLockedListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());

      if (lockedListeners == null) {
         lockedListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         lockedListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   @Override
   public void removeLockedListener(ValueListener listener) {
      assert Asserts.check(isAccessible());
      assert Asserts.check(lockedListeners != null);

      if (lockedListeners != null) {
         ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);

            if (listeners.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         }
      }
   }

   public DisplayElement getDisplayElement() {
      assert Asserts.check(isAccessible());
      // The element type's name is the cache key. Two widgets of the same type each still keep
      // their own cache, because displayCache is an instance field.
      ElementType type = ElementTypes.typeOf((ModelElement)this);
      assert Asserts.check(type != null);

      String name = type.getName();
      return displayElementFor(name);
   }

   public DisplayElement displayElementFor(String name) {
      assert Asserts.check(name != null);
      assert Asserts.check(!name.isEmpty());
      assert Asserts.check(isAccessible());

      // This check runs even with assertions off and gives a NullPointerException with a message
      // instead of failing inside the map lookup.
      if (name == null) {
         throw new NullPointerException("Display name was null");
      }
      DisplayElement element = (DisplayElement)displayCache.get(name);
      // On a miss, the element is created by the subclass, cached, attached with the display kind
      // and then registered. A second call with the same name returns the same element without any
      // of these steps.
      if (element == null) {
         element = newDisplayElement();
         displayCache.put(name, element);
         element.attach(getFactory().displayKind(), this);
         registerDisplayElement(element);
      }

      return element;
   }

   public WidgetDocument getBaseView() {
      // Calls the superclass version directly. getViewNode below is overridden to return this
      // method's result, so calling the overridden method here would recurse endlessly.
      return (WidgetDocument)super.getViewNode();
   }

   public abstract WidgetDocument createView();

   protected void fireChanged() {
      // Wraps this widget in a ChangeEvent and sends it through dispatchEvent.
      dispatchEvent(new ChangeEvent((Owner)this));
   }

   protected void dispatchEvent(ChangeEvent event) {
      // Listeners are notified only if one has ever been added. The change is recorded with the
      // change kind in either case.
      if (eventSource != null) {
         eventSource.fireEvent(event);
      }

      recordChange(getFactory().changeKind(), this, event);
   }

   @Override
   public void addEventListener(ValueListener listener) {
      assert Asserts.check(listener != null);

      // The dispatcher is created lazily on the first registration. Unlike the property listeners,
      // this method does not assert that the widget is accessible or undisposed.
      if (eventSource == null) {
         eventSource = new EventDispatcher();
      }

      eventSource.addListener(listener);
   }

   @Override
   public void removeEventListener(ValueListener listener) {
      assert Asserts.check(listener != null);
      eventSource.removeListener(listener);
   }

   @Override
   public ViewNode getViewNode() {
      // These view accessors all return the same base view from the superclass, cast to
      // WidgetDocument.
      return getBaseView();
   }

   @Override
   public DocumentView getDocumentView() {
      return getBaseView();
   }

   @Override
   public ContextRef getTypeSystem() {
      // getTypeSystem, getTypeFactory, getModelFactory and getRenderFactory all return the factory
      // singleton.
      return getFactory();
   }

   @Override
   public ChainCopyBase getCoreParent() {
      // Like getParentNode, getCoreView, getCoreModel and clone, this calls getCoreWrapper again
      // on every call instead of returning a stored value.
      return getCoreWrapper();
   }

   @Override
   public TypeFactory getTypeFactory() {
      return getFactory();
   }

   @Override
   public Node3 getParentNode() {
      return getCoreWrapper();
   }

   @Override
   public Linkable getModelFactory() {
      return getFactory();
   }

   @Override
   public Item2 getCoreView() {
      return getCoreWrapper();
   }

   @Override
   public ChainContext getCoreModel() {
      return getCoreWrapper();
   }

   @Override
   public Bindable2 getRenderFactory() {
      return getFactory();
   }

   @Override
   public Object clone() {
      // Returns the core wrapper instead of calling super.clone, so no field-by-field copy of this
      // widget is made here.
      return getCoreWrapper();
   }

   @Override
   public DocumentElement getStateView() {
      // Builds a view through the abstract createView on every call. getPropertyView, by contrast,
      // returns the existing base view.
      return createView();
   }

   @Override
   public DocumentElement getPropertyView() {
      return getBaseView();
   }

   @Override
   public Displayable getDisplayName() {
      // Returns the cached display element for this widget's element type. Repeated calls return
      // the same object.
      return getDisplayElement();
   }
}
