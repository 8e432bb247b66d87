/*
 * Keeps the state of a binding node in a ChainContext tree: four object references (source,
 * target, owner, value), seven int properties and two adapter children, each with a getter, a
 * typed setter, a change hook and change listeners for each instance. Each setter goes through an
 * apply method. That method skips equal values, records the change with the base class, links or
 * unlinks parents, runs the overridable hook and then fires this instance's listeners. Listener
 * sets live in static HashMaps keyed by instance rather than in fields; they are created on first
 * add and cleared by dispose. Subclasses supply both adapters through two factory methods that
 * initialize and read call, and every copy-style entry point routes through copy().
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;

/**
 * Concrete subclasses must implement createLeftAdapter and createRightAdapter, and copy() also
 * needs the runtime instance to be a MacroPart.
 */
public abstract class ValueBinding extends com.drarovan.ramona.core.ChainContext implements BindingApi
{
   /**
    * Stays null from construction until init assigns it directly; after that it changes only
    * through setSource and applySource, which record and broadcast the change.
    */
   protected MonitorPart source;
   /**
    * Shared by every ValueBinding instance and keyed by instance, mapping each to its ListenerSet
    * for source changes; it stays null until the first addSourceListener call on any instance.
    */
   private static HashMap sourceListeners;
   protected Node2 target;
   /**
    * Same lazily created, instance-keyed scheme as sourceListeners; every other Listeners map in
    * this class follows it for its own property.
    */
   private static HashMap targetListeners;
   protected ClipData owner;
   private static HashMap ownerListeners;
   /**
    * The int properties start at the constructor's defaults and afterwards change only through
    * their apply methods, which skip equal values and record and broadcast every real change.
    */
   protected int width;
   private static HashMap widthListeners;
   protected int height;
   private static HashMap heightListeners;
   protected int offset;
   private static HashMap offsetListeners;
   protected int length;
   private static HashMap lengthListeners;
   protected MonitorPart value;
   private static HashMap valueListeners;
   protected int count;
   private static HashMap countListeners;
   protected int limit;
   private static HashMap limitListeners;
   protected int capacity;
   private static HashMap capacityListeners;
   /**
    * Adapter children are created by initialize, or by read when still null after the base read.
    * Unlike the references, they are parented to this binding without any strength check.
    */
   protected Adapter leftAdapter;
   private static HashMap leftAdapterListeners;
   protected Adapter rightAdapter;
   private static HashMap rightAdapterListeners;
   
   /**
    * Sets only the int defaults; the four references stay null until init, and the adapters stay
    * null until initialize or read, so getters called before then return null.
    */
   protected ValueBinding()
   {
      this.width = 5;
      this.height = 7;
      this.offset = 5;
      this.length = 7;
      this.count = 1;
      this.limit = 9;
      this.capacity = 17;
   }
   
   /**
    * Writes the four references straight into the fields and bypasses the apply methods. No change
    * is recorded, no parent link is set, no hook runs and no listener fires. Each null check is
    * wrapped in WidgetTheme.isAvailable before assert sees it, so whether a null argument is
    * caught depends on assertions being enabled and on what that call returns.
    */
   protected final void init(final MonitorPart source, final Node2 target, final ClipData owner, final MonitorPart value)
   {
      assert WidgetTheme.isAvailable(source != null);
      this.source = source;
      assert WidgetTheme.isAvailable(target != null);
      this.target = target;
      assert WidgetTheme.isAvailable(owner != null);
      this.owner = owner;
      assert WidgetTheme.isAvailable(value != null);
      this.value = value;
   }
   
   @Override
   protected void initialize()
   {
      // The base initialization runs first and the subclass factories run after it. The adapters
      // are assigned directly, so there is no recordChange call and no leftAdapter or rightAdapter
      // listener event for these first adapters.
      super.initialize();
      this.leftAdapter = this.createLeftAdapter();
      this.rightAdapter = this.createRightAdapter();
      // setParent ties each new adapter to this binding under its own BindingContext descriptor,
      // which is the same call the adapter apply methods make when an adapter is replaced.
      this.leftAdapter.setParent(this.getContext().leftAdapterField(), this);
      this.rightAdapter.setParent(this.getContext().rightAdapterField(), this);
   }
   
   protected abstract Adapter createLeftAdapter();
   
   protected abstract Adapter createRightAdapter();
   
   @Override
   public void read(final com.drarovan.ramona.serial.DocumentReader documentReader) throws InvalidDocumentException
   {
      // If the base read throws InvalidDocumentException, it does so before any adapter is created
      // here.
      super.read(documentReader);
      // Only an adapter that is still null after super.read is replaced by a factory-made one; a
      // non-null adapter is kept. Example: if leftAdapter is set but rightAdapter is null, only
      // createRightAdapter runs and only the right one is parented.
      if (this.leftAdapter == null) {
         this.leftAdapter = this.createLeftAdapter();
         this.leftAdapter.setParent(this.getContext().leftAdapterField(), this);
      }
      if (this.rightAdapter == null) {
         this.rightAdapter = this.createRightAdapter();
         this.rightAdapter.setParent(this.getContext().rightAdapterField(), this);
      }
   }
   
   @Override
   public void dispose()
   {
      // Disposal is checked only by this assertion, so a second dispose call is detected only when
      // assertions are enabled.
      assert WidgetTheme.isAvailable(!this.isDisposed());
      // Listener sets live in static maps keyed by instance, so drop this instance's entries.
      if (ValueBinding.sourceListeners != null) {
         ValueBinding.sourceListeners.remove(this);
      }
      if (ValueBinding.targetListeners != null) {
         ValueBinding.targetListeners.remove(this);
      }
      if (ValueBinding.ownerListeners != null) {
         ValueBinding.ownerListeners.remove(this);
      }
      if (ValueBinding.widthListeners != null) {
         ValueBinding.widthListeners.remove(this);
      }
      if (ValueBinding.heightListeners != null) {
         ValueBinding.heightListeners.remove(this);
      }
      if (ValueBinding.offsetListeners != null) {
         ValueBinding.offsetListeners.remove(this);
      }
      if (ValueBinding.lengthListeners != null) {
         ValueBinding.lengthListeners.remove(this);
      }
      if (ValueBinding.valueListeners != null) {
         ValueBinding.valueListeners.remove(this);
      }
      if (ValueBinding.countListeners != null) {
         ValueBinding.countListeners.remove(this);
      }
      if (ValueBinding.limitListeners != null) {
         ValueBinding.limitListeners.remove(this);
      }
      if (ValueBinding.capacityListeners != null) {
         ValueBinding.capacityListeners.remove(this);
      }
      if (ValueBinding.leftAdapterListeners != null) {
         ValueBinding.leftAdapterListeners.remove(this);
      }
      if (ValueBinding.rightAdapterListeners != null) {
         ValueBinding.rightAdapterListeners.remove(this);
      }
      // The base dispose runs after every listener entry for this instance is gone. The maps
      // themselves stay allocated even when they are left empty.
      super.dispose();
   }
   
   /**
    * The concrete instance must be a MacroPart, or the cast throws ClassCastException. The copy
    * itself is made by CopyFactory, which returns it as a MacroPart.
    */
   public MacroPart copy() {
      // duplicate, copyBase and clone all end up here, so each of them returns a MacroPart
      // produced by CopyFactory.
      return new com.drarovan.ramona.core.CopyFactory().copy((MacroPart)this);
   }
   
   /**
    * Returns the shared BindingContext singleton. Its field descriptors name each property in
    * recordChange, setParent, BindingSpec, IndexParameter and the reference strength checks.
    */
   public BindingContext getContext() {
      return BindingContext.INSTANCE;
   }
   
   /**
    * Returns the field as stored; it is null between construction and init.
    */
   public MonitorPart getSource() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.source;
   }
   
   /**
    * The cast throws ClassCastException for any non-null argument that is not a MonitorPart. A
    * null argument passes the cast and reaches applySource.
    */
   public void setSource(final Settable source) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(source instanceof MonitorPart);
      assert WidgetTheme.isAvailable(this.isAccessible());
      this.applySource((MonitorPart)source);
   }
   
   protected void applySource(final MonitorPart source) {
      assert source != null;
      assert source instanceof MonitorPart;
      assert this.isAccessible();
      // Strength is read from the descriptor before the comparison. Only a STRONG source field
      // reparents the new value and detaches the old one; under any other strength the reference
      // is stored and its parent link is left alone.
      final boolean strongReference = this.getContext().sourceField().getStrength() == ReferenceStrength.STRONG;
      // An equal source ends the call with nothing recorded or fired. Because equals is invoked on
      // the argument, a null that got past the assertions throws NullPointerException here.
      if (source.equals(this.source)) {
         return;
      }
      // recordChange is called while the field still holds the old source; reference properties
      // pass false here, whereas the adapter properties pass true.
      this.recordChange(this.getContext().sourceField(), this, source, false);
      // The old value is kept for the hook, the listener event and the final detach.
      final MonitorPart oldSource = this.source;
      this.source = source;
      // Under STRONG the new source is parented and handed to trackReference before the hook and
      // listeners run, so both see it already attached.
      if (source != null && strongReference) {
         source.setParent(this.getContext().sourceField(), this);
         this.trackReference(source);
      }
      // The hook runs after the field holds the new source and receives the previous one, which is
      // null on a first assignment if init never ran.
      this.onSourceChanged(oldSource);
      // Only this instance's listeners are notified. The BindingSpec pairs this binding with the
      // source descriptor, and the event carries the new value first and the old value second.
      if (ValueBinding.sourceListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.sourceListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, this.getContext().sourceField()), source, oldSource);
         }
      }
      // The old source is detached only after the listeners have run. Example under STRONG,
      // switching from A to B: B.setParent(sourceField, this), onSourceChanged(A), listeners get
      // (B, A), then A.setParent(null, null).
      if (oldSource != null && strongReference) {
         oldSource.setParent((ReferenceProperty)null, (com.drarovan.ramona.core.ChainContext)null);
      }
   }
   
   /**
    * Empty hook for subclasses. It is called only from applySource, never from init.
    */
   protected void onSourceChanged(final MonitorPart oldSource) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Builds the shared map on the first add by any instance, then the ListenerSet on the first add
    * for this instance. An entry added after dispose would stay in the static map, because dispose
    * has already done its removals.
    */
   public void addSourceListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.sourceListeners == null) {
         ValueBinding.sourceListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.sourceListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.sourceListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * After the assertions, this is a no-op when the map or this instance's set is missing.
    */
   public void removeSourceListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.sourceListeners != null);
      if (ValueBinding.sourceListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.sourceListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            // Once the set becomes empty, its entry is removed so the static map no longer
            // references this instance.
            if (set.getListenerCount() == 0) {
               ValueBinding.sourceListeners.remove(this);
            }
         }
      }
   }
   
   public Node2 getTarget() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.target;
   }
   
   /**
    * The cast throws ClassCastException if a non-null SourceRef2 is not a Node2.
    */
   public void setTarget(final SourceRef2 ref) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ref instanceof Node2);
      assert WidgetTheme.isAvailable(this.isAccessible());
      this.applyTarget((Node2)ref);
   }
   
   /**
    * Follows the same order as applySource for the target descriptor: equality short-circuit,
    * recordChange with false, parenting and tracking only under STRONG, then the hook, the
    * listener event and finally detaching the old target.
    */
   protected void applyTarget(final Node2 target) {
      assert target != null;
      assert target instanceof Node2;
      assert this.isAccessible();
      final boolean strongReference = this.getContext().targetField().getStrength() == ReferenceStrength.STRONG;
      if (target.equals(this.target)) {
         return;
      }
      this.recordChange(this.getContext().targetField(), this, target, false);
      final Node2 oldTarget = this.target;
      this.target = target;
      if (target != null && strongReference) {
         target.setParent(this.getContext().targetField(), this);
         this.trackReference(target);
      }
      this.onTargetChanged(oldTarget);
      if (ValueBinding.targetListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.targetListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, this.getContext().targetField()), target, oldTarget);
         }
      }
      // The old target is unlinked only when the target descriptor is STRONG, matching the
      // condition under which it was linked.
      if (oldTarget != null && strongReference) {
         oldTarget.setParent((ReferenceProperty)null, (com.drarovan.ramona.core.ChainContext)null);
      }
   }
   
   /**
    * The argument is the previous target, because applyTarget passes oldTarget, even though the
    * parameter is named target.
    */
   protected void onTargetChanged(final Node2 target) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Same lazy two-level creation as addSourceListener, using targetListeners.
    */
   public void addTargetListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.targetListeners == null) {
         ValueBinding.targetListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.targetListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.targetListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * The entry for this instance disappears when its last target listener is removed.
    */
   public void removeTargetListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.targetListeners != null);
      if (ValueBinding.targetListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.targetListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.targetListeners.remove(this);
            }
         }
      }
   }
   
   public ClipData getOwner() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.owner;
   }
   
   /**
    * The cast throws ClassCastException if a non-null LayerRef is not a ClipData.
    */
   public void setOwner(final LayerRef ref) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ref instanceof ClipData);
      assert WidgetTheme.isAvailable(this.isAccessible());
      this.applyOwner((ClipData)ref);
   }
   
   /**
    * Same sequence as applySource, keyed by the owner descriptor; the parent link is touched only
    * when that descriptor is STRONG.
    */
   protected void applyOwner(final ClipData owner) {
      assert owner != null;
      assert owner instanceof ClipData;
      assert this.isAccessible();
      final boolean strongReference = this.getContext().ownerField().getStrength() == ReferenceStrength.STRONG;
      if (owner.equals(this.owner)) {
         return;
      }
      this.recordChange(this.getContext().ownerField(), this, owner, false);
      final ClipData oldOwner = this.owner;
      this.owner = owner;
      if (owner != null && strongReference) {
         owner.setParent(this.getContext().ownerField(), this);
         this.trackReference(owner);
      }
      this.onOwnerChanged(oldOwner);
      if (ValueBinding.ownerListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.ownerListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, this.getContext().ownerField()), owner, oldOwner);
         }
      }
      // The previous owner loses its parent link after the listeners have seen the change, and
      // only under STRONG.
      if (oldOwner != null && strongReference) {
         oldOwner.setParent((ReferenceProperty)null, (com.drarovan.ramona.core.ChainContext)null);
      }
   }
   
   protected void onOwnerChanged(final ClipData oldOwner) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates ownerListeners and this instance's set before adding.
    */
   public void addOwnerListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.ownerListeners == null) {
         ValueBinding.ownerListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.ownerListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.ownerListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * Empties and removes this instance's owner entry in the same way as the other remove methods.
    */
   public void removeOwnerListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.ownerListeners != null);
      if (ValueBinding.ownerListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.ownerListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.ownerListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * A new IndexParameter is built on every call, and applyWidth calls this for each event, so
    * each notification carries its own parameter object.
    */
   public com.drarovan.ramona.core.IndexParameter widthProperty() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, this.getContext().widthField());
   }
   
   public int getWidth() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.width;
   }
   
   public void setWidth(final int width) {
      assert this.isAccessible();
      // Clamping to the full int range returns every int unchanged: 42 stays 42 and
      // Integer.MIN_VALUE stays Integer.MIN_VALUE.
      this.applyWidth(Math.min(Math.max(width, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }
   
   /**
    * Int form of the apply pattern, with no parenting step. The assertions on the int range hold
    * for every int value.
    */
   protected void applyWidth(final int width) {
      assert WidgetTheme.isAvailable(width >= Integer.MIN_VALUE);
      assert WidgetTheme.isAvailable(width <= Integer.MAX_VALUE);
      assert WidgetTheme.isAvailable(this.isAccessible());
      // A fresh instance holds 5, so setWidth(5) records and fires nothing, while setWidth(12)
      // records 12 and fires (12, 5).
      if (width == this.width) {
         return;
      }
      // recordIntChange receives the new value while the field still holds the old one, just as
      // recordChange does for references.
      this.recordIntChange(this.getContext().widthField(), this, width);
      final int oldWidth = this.width;
      this.width = width;
      // The hook sees the field already updated and gets the old width as its argument.
      this.onWidthChanged(oldWidth);
      if (ValueBinding.widthListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.widthListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(this.widthProperty(), width, oldWidth);
         }
      }
   }
   
   protected void onWidthChanged(final int oldWidth) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Builds widthListeners on the first add by any instance, then this instance's set.
    */
   public void addWidthListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.widthListeners == null) {
         ValueBinding.widthListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.widthListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.widthListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * The entry for this instance is removed once its width set is empty.
    */
   public void removeWidthListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.widthListeners != null);
      if (ValueBinding.widthListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.widthListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.widthListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Each call returns a new IndexParameter for the height descriptor, which is used as the event
    * source in applyHeight.
    */
   public com.drarovan.ramona.core.IndexParameter heightProperty() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, this.getContext().heightField());
   }
   
   public int getHeight() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.height;
   }
   
   public void setHeight(final int height) {
      assert this.isAccessible();
      // Same identity clamp as setWidth.
      this.applyHeight(Math.min(Math.max(height, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }
   
   protected void applyHeight(final int height) {
      assert WidgetTheme.isAvailable(height >= Integer.MIN_VALUE);
      assert WidgetTheme.isAvailable(height <= Integer.MAX_VALUE);
      assert WidgetTheme.isAvailable(this.isAccessible());
      // The default is 7, so setHeight(7) on a new instance is a no-op, while setHeight(3) fires
      // (3, 7).
      if (height == this.height) {
         return;
      }
      this.recordIntChange(this.getContext().heightField(), this, height);
      final int oldHeight = this.height;
      this.height = height;
      // Hook first, listeners second, and both see the new height in the field.
      this.onHeightChanged(oldHeight);
      if (ValueBinding.heightListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.heightListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(this.heightProperty(), height, oldHeight);
         }
      }
   }
   
   protected void onHeightChanged(final int oldHeight) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates heightListeners and this instance's set.
    */
   public void addHeightListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.heightListeners == null) {
         ValueBinding.heightListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.heightListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.heightListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * Drops this instance's height entry when its last listener goes.
    */
   public void removeHeightListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.heightListeners != null);
      if (ValueBinding.heightListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.heightListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.heightListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Builds a new offset IndexParameter on each call.
    */
   public com.drarovan.ramona.core.IndexParameter offsetProperty() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, this.getContext().offsetField());
   }
   
   public int getOffset() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.offset;
   }
   
   public void setOffset(final int offset) {
      assert this.isAccessible();
      // The clamp leaves the int as it is, as in setWidth.
      this.applyOffset(Math.min(Math.max(offset, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }
   
   protected void applyOffset(final int offset) {
      assert WidgetTheme.isAvailable(offset >= Integer.MIN_VALUE);
      assert WidgetTheme.isAvailable(offset <= Integer.MAX_VALUE);
      assert WidgetTheme.isAvailable(this.isAccessible());
      // The default offset is 5; only a different value reaches recordIntChange, the hook and the
      // listeners.
      if (offset == this.offset) {
         return;
      }
      this.recordIntChange(this.getContext().offsetField(), this, offset);
      final int oldOffset = this.offset;
      this.offset = offset;
      this.onOffsetChanged(oldOffset);
      if (ValueBinding.offsetListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.offsetListeners.get(this);
         if (listenerSet != null) {
            // The event passes the new offset first and the previous one second.
            listenerSet.fireValueChanged(this.offsetProperty(), offset, oldOffset);
         }
      }
   }
   
   protected void onOffsetChanged(final int oldOffset) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates offsetListeners and this instance's set.
    */
   public void addOffsetListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.offsetListeners == null) {
         ValueBinding.offsetListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.offsetListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.offsetListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * Removes this instance's offset entry once its set is empty.
    */
   public void removeOffsetListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.offsetListeners != null);
      if (ValueBinding.offsetListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.offsetListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.offsetListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Builds a new length IndexParameter on each call.
    */
   public com.drarovan.ramona.core.IndexParameter lengthProperty() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, this.getContext().lengthField());
   }
   
   public int getLength() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.length;
   }
   
   public void setLength(final int length) {
      assert this.isAccessible();
      // The identity clamp passes the value through unchanged.
      this.applyLength(Math.min(Math.max(length, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }
   
   protected void applyLength(final int length) {
      assert WidgetTheme.isAvailable(length >= Integer.MIN_VALUE);
      assert WidgetTheme.isAvailable(length <= Integer.MAX_VALUE);
      assert WidgetTheme.isAvailable(this.isAccessible());
      // The default length is 7, so setLength(7) does nothing, while setLength(10) fires (10, 7).
      if (length == this.length) {
         return;
      }
      this.recordIntChange(this.getContext().lengthField(), this, length);
      final int oldLength = this.length;
      this.length = length;
      this.onLengthChanged(oldLength);
      if (ValueBinding.lengthListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.lengthListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(this.lengthProperty(), length, oldLength);
         }
      }
   }
   
   protected void onLengthChanged(final int oldLength) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates lengthListeners and this instance's set.
    */
   public void addLengthListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.lengthListeners == null) {
         ValueBinding.lengthListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.lengthListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.lengthListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * The length entry is dropped once its last listener is removed.
    */
   public void removeLengthListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.lengthListeners != null);
      if (ValueBinding.lengthListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.lengthListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.lengthListeners.remove(this);
            }
         }
      }
   }
   
   public MonitorPart getValue() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.value;
   }
   
   /**
    * The cast throws ClassCastException if a non-null Settable is not a MonitorPart.
    */
   public void setValue(final Settable settable) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(settable instanceof MonitorPart);
      assert WidgetTheme.isAvailable(this.isAccessible());
      this.applyValue((MonitorPart)settable);
   }
   
   /**
    * Same reference sequence as applySource, driven by the value descriptor and its strength.
    */
   protected void applyValue(final MonitorPart value) {
      assert value != null;
      assert value instanceof MonitorPart;
      assert this.isAccessible();
      // Only a STRONG value descriptor makes this binding the parent of the new value and detaches
      // the old one.
      final boolean strongReference = this.getContext().valueField().getStrength() == ReferenceStrength.STRONG;
      if (value.equals(this.value)) {
         return;
      }
      this.recordChange(this.getContext().valueField(), this, value, false);
      final MonitorPart oldValue = this.value;
      this.value = value;
      if (value != null && strongReference) {
         value.setParent(this.getContext().valueField(), this);
         this.trackReference(value);
      }
      // The hook gets the previous value after the field already holds the new one.
      this.onValueChanged(oldValue);
      if (ValueBinding.valueListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.valueListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, this.getContext().valueField()), value, oldValue);
         }
      }
      // Detaching happens last, after the listeners have received (new, old).
      if (oldValue != null && strongReference) {
         oldValue.setParent((ReferenceProperty)null, (com.drarovan.ramona.core.ChainContext)null);
      }
   }
   
   protected void onValueChanged(final MonitorPart oldValue) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates valueListeners and this instance's set.
    */
   public void addValueListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.valueListeners == null) {
         ValueBinding.valueListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.valueListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.valueListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * Removes this instance's value entry when its set empties.
    */
   public void removeValueListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.valueListeners != null);
      if (ValueBinding.valueListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.valueListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.valueListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Builds a new count IndexParameter on each call.
    */
   public com.drarovan.ramona.core.IndexParameter countProperty() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, this.getContext().countField());
   }
   
   public int getCount() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.count;
   }
   
   public void setCount(final int count) {
      assert this.isAccessible();
      // The value passes through the identity clamp unchanged.
      this.applyCount(Math.min(Math.max(count, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }
   
   protected void applyCount(final int count) {
      assert WidgetTheme.isAvailable(count >= Integer.MIN_VALUE);
      assert WidgetTheme.isAvailable(count <= Integer.MAX_VALUE);
      assert WidgetTheme.isAvailable(this.isAccessible());
      // A new binding holds count 1, so setCount(1) changes nothing, while setCount(0) records 0
      // and fires (0, 1).
      if (count == this.count) {
         return;
      }
      this.recordIntChange(this.getContext().countField(), this, count);
      final int oldCount = this.count;
      this.count = count;
      this.onCountChanged(oldCount);
      if (ValueBinding.countListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.countListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(this.countProperty(), count, oldCount);
         }
      }
   }
   
   protected void onCountChanged(final int oldCount) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates countListeners and this instance's set.
    */
   public void addCountListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.countListeners == null) {
         ValueBinding.countListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.countListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.countListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * The count entry is removed once no listeners remain.
    */
   public void removeCountListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.countListeners != null);
      if (ValueBinding.countListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.countListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.countListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Builds a new limit IndexParameter on each call.
    */
   public com.drarovan.ramona.core.IndexParameter limitProperty() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, this.getContext().limitField());
   }
   
   public int getLimit() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.limit;
   }
   
   public void setLimit(final int limit) {
      assert this.isAccessible();
      // The identity clamp leaves the argument as given.
      this.applyLimit(Math.min(Math.max(limit, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }
   
   protected void applyLimit(final int limit) {
      assert WidgetTheme.isAvailable(limit >= Integer.MIN_VALUE);
      assert WidgetTheme.isAvailable(limit <= Integer.MAX_VALUE);
      assert WidgetTheme.isAvailable(this.isAccessible());
      // The default limit is 9; for example, setLimit(4) records 4, runs the hook with 9 and fires
      // (4, 9).
      if (limit == this.limit) {
         return;
      }
      this.recordIntChange(this.getContext().limitField(), this, limit);
      final int oldLimit = this.limit;
      this.limit = limit;
      this.onLimitChanged(oldLimit);
      if (ValueBinding.limitListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.limitListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(this.limitProperty(), limit, oldLimit);
         }
      }
   }
   
   protected void onLimitChanged(final int oldLimit) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates limitListeners and this instance's set.
    */
   public void addLimitListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.limitListeners == null) {
         ValueBinding.limitListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.limitListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.limitListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * Removes this instance's limit entry when its set is empty.
    */
   public void removeLimitListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.limitListeners != null);
      if (ValueBinding.limitListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.limitListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.limitListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Builds a new capacity IndexParameter on each call.
    */
   public com.drarovan.ramona.core.IndexParameter capacityProperty() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, this.getContext().capacityField());
   }
   
   public int getCapacity() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.capacity;
   }
   
   public void setCapacity(final int capacity) {
      assert this.isAccessible();
      // Passes the int through unchanged, as in the other int setters.
      this.applyCapacity(Math.min(Math.max(capacity, Integer.MIN_VALUE), Integer.MAX_VALUE));
   }
   
   protected void applyCapacity(final int capacity) {
      assert WidgetTheme.isAvailable(capacity >= Integer.MIN_VALUE);
      assert WidgetTheme.isAvailable(capacity <= Integer.MAX_VALUE);
      assert WidgetTheme.isAvailable(this.isAccessible());
      // The default capacity is 17; for example, setCapacity(32) fires (32, 17), and setting 17
      // again does nothing.
      if (capacity == this.capacity) {
         return;
      }
      this.recordIntChange(this.getContext().capacityField(), this, capacity);
      final int oldCapacity = this.capacity;
      this.capacity = capacity;
      this.onCapacityChanged(oldCapacity);
      if (ValueBinding.capacityListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.capacityListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(this.capacityProperty(), capacity, oldCapacity);
         }
      }
   }
   
   protected void onCapacityChanged(final int oldCapacity) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates capacityListeners and this instance's set.
    */
   public void addCapacityListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.capacityListeners == null) {
         ValueBinding.capacityListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.capacityListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.capacityListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * The capacity entry is dropped when its last listener is removed.
    */
   public void removeCapacityListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.capacityListeners != null);
      if (ValueBinding.capacityListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.capacityListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.capacityListeners.remove(this);
            }
         }
      }
   }
   
   public Adapter getLeftAdapter() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.leftAdapter;
   }
   
   /**
    * The cast throws ClassCastException if a non-null AssignableAdapter is not an Adapter.
    */
   public void setLeftAdapter(final AssignableAdapter assignableAdapter) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(assignableAdapter instanceof Adapter);
      assert WidgetTheme.isAvailable(this.isAccessible());
      this.applyLeftAdapter((Adapter)assignableAdapter);
   }
   
   /**
    * Adapter form of the apply pattern. The order matches the reference setters, but no strength
    * check is made.
    */
   protected void applyLeftAdapter(final Adapter leftAdapter) {
      assert leftAdapter != null;
      assert leftAdapter instanceof Adapter;
      assert this.isAccessible();
      if (leftAdapter.equals(this.leftAdapter)) {
         return;
      }
      // Adapters pass true to recordChange, where the reference properties pass false.
      this.recordChange(this.getContext().leftAdapterField(), this, leftAdapter, true);
      final Adapter oldLeftAdapter = this.leftAdapter;
      this.leftAdapter = leftAdapter;
      // The new adapter is always parented under leftAdapterField and handed to trackReference,
      // whatever the descriptor strength.
      if (leftAdapter != null) {
         leftAdapter.setParent(this.getContext().leftAdapterField(), this);
         this.trackReference(leftAdapter);
      }
      this.onLeftAdapterChanged(oldLeftAdapter);
      if (ValueBinding.leftAdapterListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.leftAdapterListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, this.getContext().leftAdapterField()), leftAdapter, oldLeftAdapter);
         }
      }
      // The replaced adapter is always unlinked after the listeners have run, so during
      // notification both adapters may still point to this binding.
      if (oldLeftAdapter != null) {
         oldLeftAdapter.setParent((ReferenceProperty)null, (com.drarovan.ramona.core.ChainContext)null);
      }
   }
   
   protected void onLeftAdapterChanged(final Adapter oldAdapter) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates leftAdapterListeners and this instance's set.
    */
   public void addLeftAdapterListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.leftAdapterListeners == null) {
         ValueBinding.leftAdapterListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.leftAdapterListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.leftAdapterListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * Removes this instance's left-adapter entry once its set empties.
    */
   public void removeLeftAdapterListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.leftAdapterListeners != null);
      if (ValueBinding.leftAdapterListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.leftAdapterListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.leftAdapterListeners.remove(this);
            }
         }
      }
   }
   
   public Adapter getRightAdapter() {
      assert WidgetTheme.isAvailable(this.isAccessible());
      return this.rightAdapter;
   }
   
   public void setRightAdapter(final AssignableAdapter assignableAdapter) {
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(assignableAdapter instanceof Adapter);
      assert WidgetTheme.isAvailable(this.isAccessible());
      this.applyRightAdapter((Adapter)assignableAdapter);
   }
   
   /**
    * Same flow as applyLeftAdapter, using the right-adapter descriptor and its listener map.
    */
   protected void applyRightAdapter(final Adapter rightAdapter) {
      assert rightAdapter != null;
      assert rightAdapter instanceof Adapter;
      assert this.isAccessible();
      if (rightAdapter.equals(this.rightAdapter)) {
         return;
      }
      // Uses the true flag, like the left adapter.
      this.recordChange(this.getContext().rightAdapterField(), this, rightAdapter, true);
      final Adapter oldRightAdapter = this.rightAdapter;
      this.rightAdapter = rightAdapter;
      // Parents and tracks the new adapter unconditionally.
      if (rightAdapter != null) {
         rightAdapter.setParent(this.getContext().rightAdapterField(), this);
         this.trackReference(rightAdapter);
      }
      this.onRightAdapterChanged(oldRightAdapter);
      if (ValueBinding.rightAdapterListeners != null) {
         final ListenerSet listenerSet = (ListenerSet)ValueBinding.rightAdapterListeners.get(this);
         if (listenerSet != null) {
            listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, this.getContext().rightAdapterField()), rightAdapter, oldRightAdapter);
         }
      }
      // Unlinks the previous right adapter after the event has been fired.
      if (oldRightAdapter != null) {
         oldRightAdapter.setParent((ReferenceProperty)null, (com.drarovan.ramona.core.ChainContext)null);
      }
   }
   
   protected void onRightAdapterChanged(final Adapter oldAdapter) {
      assert WidgetTheme.isAvailable(this.isAccessible());
   }
   
   /**
    * Lazily creates rightAdapterListeners and this instance's set.
    */
   public void addRightAdapterListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(!this.isDisposed());
      if (ValueBinding.rightAdapterListeners == null) {
         ValueBinding.rightAdapterListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet)ValueBinding.rightAdapterListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         ValueBinding.rightAdapterListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }
   
   /**
    * Removes this instance's right-adapter entry when its last listener goes.
    */
   public void removeRightAdapterListener(final ValueListener valueListener) {
      assert WidgetTheme.isAvailable(valueListener != null);
      assert WidgetTheme.isAvailable(this.isAccessible());
      assert WidgetTheme.isAvailable(ValueBinding.rightAdapterListeners != null);
      if (ValueBinding.rightAdapterListeners != null) {
         final ListenerSet set = (ListenerSet)ValueBinding.rightAdapterListeners.get(this);
         if (set != null) {
            set.removeListener(valueListener);
            if (set.getListenerCount() == 0) {
               ValueBinding.rightAdapterListeners.remove(this);
            }
         }
      }
   }
   
   /**
    * Delegates to copy(), so the instance must be a MacroPart.
    */
   @Override
   public com.drarovan.ramona.core.ChainContext duplicate() {
      return this.copy();
   }
   
   /**
    * Exposes the same BindingContext singleton that getContext returns.
    */
   @Override
   public ContextRef getContextRef() {
      return this.getContext();
   }
   
   /**
    * Another route into copy(), with the same MacroPart requirement.
    */
   @Override
   public com.drarovan.ramona.core.ChainCopyBase copyBase() {
      return this.copy();
   }
   
   /**
    * Also returns the BindingContext singleton.
    */
   @Override
   public Bindable2 getBindableContext() {
      return this.getContext();
   }
   
   /**
    * Does not use Object.clone's field copy; it returns the CopyFactory copy made by copy().
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
