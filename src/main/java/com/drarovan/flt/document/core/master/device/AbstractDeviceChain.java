/*
 * Maintains a document node that holds one device source, an ordered list of device chain
 * elements, and enabled and active flags, and reports changes to each through the document context
 * and through per-chain listener sets. Each mutator follows the same order: announce the change
 * through a notify call, update the field, bind or unbind the affected element, run an overridable
 * hook, then fire the registered listeners. Listener sets live in static maps that are created on
 * first registration and keyed by the chain, so dispose must drop this chain's entries. Subclasses
 * supply the source through createSource, which initialize and deserialize call when no source
 * exists yet.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.Assertions;
import unnamed.BindingHost;
import unnamed.ChainElement;
import unnamed.ChangeContext;
import unnamed.ChildListener;
import unnamed.ChildListenerSet;
import unnamed.ContextRef;
import unnamed.DeviceChainModel;
import unnamed.DocumentNode;
import unnamed.Linkable;
import unnamed.ListenerSet;
import unnamed.SourceElement;
import unnamed.ValueListener;

public abstract class AbstractDeviceChain extends DocumentNode implements DeviceChainModel {
   /**
    * Holds whether Java assertions are enabled for this class; when false, every checkFeature
    * guard below is skipped, so those preconditions neither run nor throw.
    */
   static final boolean assertionsDisabled = !AbstractDeviceChain.class.desiredAssertionStatus();
   protected DeviceSource source;
   /**
    * Null until the first insert and reset to null by removeAllChildren, so every reader treats
    * null as an empty list.
    */
   protected List children;
   /**
    * The update methods compare against these starting values, so setting enabled to true or
    * active to false on a fresh chain fires nothing.
    */
   protected boolean enabled = true;
   protected boolean active = false;
   // Listener sets are kept in static maps keyed by the chain instance.
   private static HashMap sourceListeners;
   /**
    * Unlike the other three maps, this one holds ChildListenerSet values, which take an event
    * reference along with each listener.
    */
   private static HashMap chainListeners;
   private static HashMap enabledListeners;
   private static HashMap activeListeners;

   protected AbstractDeviceChain() {
   }

   protected final void setup() {
   }

   @Override
   protected void initialize() {
      super.initialize();
      // Creates the source and binds it to the owner context with this chain as parent;
      // deserialize repeats the same two steps only when no source is present.
      this.source = this.createSource();
      this.source.bind(this.getDocumentContext().getOwner(), this);
   }

   protected abstract DeviceSource createSource();

   @Override
   public void deserialize(DocumentReader docRdr) throws InvalidDocumentException {
      super.deserialize(docRdr);
      // Skips creation when initialize or super.deserialize has already produced a source, so an
      // existing source is not replaced.
      if(this.source == null) {
         this.source = this.createSource();
         this.source.bind(this.getDocumentContext().getOwner(), this);
      }

   }

   @Override
   public void dispose() {
      // Expects the chain to be detached before disposal; removing this chain's entries keeps the
      // static maps from holding a reference to it after dispose.
      if(!assertionsDisabled && !Assertions.checkFeature(!this.isAttached())) {
         throw new AssertionError();
      } else {
         if(sourceListeners != null) {
            sourceListeners.remove(this);
         }

         if(chainListeners != null) {
            chainListeners.remove(this);
         }

         if(enabledListeners != null) {
            enabledListeners.remove(this);
         }

         if(activeListeners != null) {
            activeListeners.remove(this);
         }

         super.dispose();
      }
   }

   /**
    * Casts this chain to CopyableChain, so a subclass that does not implement it fails here with
    * ClassCastException; getCopy, copyAsBase, copyAsNode and clone all route through this method.
    */
   public CopyableChain createCopy() {
      return (new CopyFactory()).copy((CopyableChain)this);
   }

   public Owner getDocumentContext() {
      // All context lookups in this class resolve to this one shared instance, whatever the chain.
      return Owner.INSTANCE;
   }

   public DeviceSource getSource() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         return this.source;
      }
   }

   /**
    * The final public setter forwards to applySource, so subclasses change source handling by
    * overriding applySource or replaceSource instead.
    */
   public final void setSource(SourceElement src) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         this.applySource(src);
      }
   }

   protected void applySource(SourceElement src) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(src instanceof DeviceSource)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         this.replaceSource((DeviceSource)src);
      }
   }

   protected void replaceSource(DeviceSource src) {
      if(!assertionsDisabled && !Assertions.checkFeature(src != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(src instanceof DeviceSource)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // A source equal to the current one is a no-op: nothing is notified, bound or fired.
         if(!src.equals(this.source)) {
            // The notification goes out while the old source is still installed and carries the
            // new one as an argument.
            this.notifySourceChanging(this.getDocumentContext().getOwner(), this, src, true);
            DeviceSource oldSource = this.source;
            this.source = src;
            if(src != null) {
               // The new source is bound to the owner context with this chain as parent before the
               // hook and listeners run, so they see it fully attached.
               src.bind(this.getDocumentContext().getOwner(), this);
               this.bindChild(src);
            }

            // The hook runs after the field changes but before listeners fire, so subclass state
            // is updated before any observer is told.
            this.onSourceChanged(oldSource);
            if(sourceListeners != null) {
               ListenerSet lset = (ListenerSet)sourceListeners.get(this);
               if(lset != null) {
                  // Listeners receive the new source first and the old one second.
                  lset.fireValueChanged(new BindingSpec(this, this.getDocumentContext().getOwner()), src, oldSource);
               }
            }

            // The old source is unbound last, after listeners have run; when there was no previous
            // source, nothing is unbound.
            if(oldSource != null) {
               oldSource.bind((ChangeContext)null, (ChainContext)null);
            }
         }

      }
   }

   /**
    * The default hook only checks the thread; subclasses override it to react, with the previous
    * source passed in.
    */
   protected void onSourceChanged(DeviceSource oldSrc) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      }
   }

   public void addSourceListener(ValueListener l) {
      if(!assertionsDisabled && !Assertions.checkFeature(l != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(!this.isAttached())) {
         // Listeners may be added only while the chain is not attached; the map and this chain's
         // set are created on first use.
         throw new AssertionError();
      } else {
         if(sourceListeners == null) {
            sourceListeners = new HashMap();
         }

         ListenerSet lst = (ListenerSet)sourceListeners.get(this);
         if(lst == null) {
            lst = new ListenerSet();
            sourceListeners.put(this, lst);
         }

         lst.addListener(l);
      }
   }

   public void removeSourceListener(ValueListener l) {
      if(!assertionsDisabled && !Assertions.checkFeature(l != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(sourceListeners != null)) {
         throw new AssertionError();
      } else {
         if(sourceListeners != null) {
            ListenerSet lst = (ListenerSet)sourceListeners.get(this);
            if(lst != null) {
               lst.removeListener(l);
               // An empty set is dropped from the map, so the next add starts a fresh set;
               // removing from a chain that has no set does nothing.
               if(lst.getListenerCount() == 0) {
                  sourceListeners.remove(this);
               }
            }
         }

      }
   }

   @Override
   public List getChildren() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // Returns a read-only view over the live list; because removeAllChildren swaps the field
         // to null instead of clearing the list, a view taken earlier still shows the old
         // elements.
         return this.children == null?Collections.EMPTY_LIST:Collections.unmodifiableList(this.children);
      }
   }

   public ChildChangeEvent createChildListRef() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // Builds a new event on each call from this chain and the child context; child listeners
         // are added and removed with such a reference.
         return new ChildChangeEvent(this, this.getDocumentContext().getChildContext());
      }
   }

   @Override
   public int getChildCount() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         return this.children == null?0:this.children.size();
      }
   }

   public DeviceChainElement getChild(int index) {
      if(!assertionsDisabled && !Assertions.checkFeature(index >= 0)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(index < this.getChildCount())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // With assertions off, a null list gives NullPointerException and an index outside 0 to
         // count minus one gives IndexOutOfBoundsException.
         return (DeviceChainElement)this.children.get(index);
      }
   }

   public int indexOf(ChainElement child) {
      if(!assertionsDisabled && !Assertions.checkFeature(child != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(child instanceof DeviceChainElement)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // Returns -1 when there are no children or the child is absent; matching uses equals.
         return this.children == null?-1:this.children.indexOf(child);
      }
   }

   public void addChild(DeviceChainElement child, int index) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // Delegates to insertChild, which is public as well; the single-argument overload below
         // appends at the current child count.
         this.insertChild(child, index);
      }
   }

   public final void addChild(DeviceChainElement child) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         this.addChild(child, this.getChildCount());
      }
   }

   public void clear() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         this.removeAllChildren();
      }
   }

   public void removeChild(DeviceChainElement child, boolean remove) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // Looks up the position with indexOf, so an absent child yields -1 and is caught only by
         // the index assertion in removeChildAt; the flag is passed on as removeLinks.
         this.removeChildAt(child, this.children.indexOf(child), remove);
      }
   }

   public void insertChild(DeviceChainElement child, int index) {
      // A null child is rejected with IllegalArgumentException even when assertions are off,
      // unlike the other checks here.
      if(child == null) {
         throw new IllegalArgumentException();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.children == null || !this.children.contains(child))) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(child.getParent() == null)) {
         // The child must have no parent, must not already be listed, and index may equal the
         // count, which appends.
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(index >= 0 && index <= this.getChildCount())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         if(this.children == null) {
            this.children = new ArrayList();
         }

         // Observers on the context hear of the insert before the list changes.
         this.notifyChildAdding(this.getDocumentContext().getChildContext(), this, child, index);
         this.children.add(index, child);
         // The child is placed in the list, then bound with the child context and this chain as
         // parent, then passed to bindChild.
         child.bind(this.getDocumentContext().getChildContext(), this);
         this.bindChild(child);
         if(chainListeners != null) {
            ChildListenerSet chset = (ChildListenerSet)chainListeners.get(this);
            if(chset != null) {
               // Reports one added element at index; inserting at 2 into three children reports
               // (2, 1) and the former element 2 moves to 3.
               chset.fireAdded(new ChildChangeEvent(this, this.getDocumentContext().getChildContext()), index, 1);
            }
         }

      }
   }

   /**
    * Expects the element at index to equal child and its parent to be this chain, so the index and
    * the element passed in must agree.
    */
   protected void removeChildAt(DeviceChainElement child, int index, boolean removeLinks) {
      if(!assertionsDisabled && !Assertions.checkFeature(child != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.children != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.children.contains(child))) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(child.getParent() == this)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(index >= 0 && index < this.children.size())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(((DeviceChainElement)this.children.get(index)).equals(child))) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // Context notification and the removal event both happen while the child is still in the
         // list at index.
         this.notifyChildRemoving(this.getDocumentContext().getChildContext(), this, child, index, removeLinks);
         if(chainListeners != null) {
            ChildListenerSet chset = (ChildListenerSet)chainListeners.get(this);
            if(chset != null) {
               chset.fireRemoved(new ChildChangeEvent(this, this.getDocumentContext().getChildContext()), index, 1);
            }
         }

         this.children.remove(index);
         // The child is unbound only after leaving the list.
         child.bind((ChangeContext)null, (ChainContext)null);
      }
   }

   protected void removeAllChildren() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // A null or empty list makes this a no-op with no notification.
         if(this.children != null && !this.children.isEmpty()) {
            this.notifyChildrenClearing(this.getDocumentContext().getChildContext(), this);
            if(chainListeners != null) {
               ChildListenerSet chset = (ChildListenerSet)chainListeners.get(this);
               if(chset != null) {
                  // Fires one event covering the whole range; with four children it reports a
                  // removal at index 0 with count 4.
                  chset.fireRemoved(new ChildChangeEvent(this, this.getDocumentContext().getChildContext()), 0, this.children.size());
               }
            }

            Iterator it = this.children.iterator();

            while(it.hasNext()) {
               DeviceChainElement child = (DeviceChainElement)it.next();
               // Each former child is unbound before the list reference is dropped.
               child.bind((ChangeContext)null, (ChainContext)null);
            }

            this.children = null;
         }

      }
   }

   public void addChildListener(ChildListener l) {
      if(!assertionsDisabled && !Assertions.checkFeature(l != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(!this.isAttached())) {
         // Like the other add methods, registration is allowed only while the chain is not
         // attached.
         throw new AssertionError();
      } else {
         if(chainListeners == null) {
            chainListeners = new HashMap();
         }

         ChildListenerSet chset = (ChildListenerSet)chainListeners.get(this);
         if(chset == null) {
            chset = new ChildListenerSet();
            chainListeners.put(this, chset);
         }

         chset.add(this.createChildListRef(), l);
      }
   }

   public void removeChildListener(ChildListener l) {
      if(!assertionsDisabled && !Assertions.checkFeature(l != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(chainListeners != null)) {
         throw new AssertionError();
      } else {
         if(chainListeners != null) {
            ChildListenerSet chset = (ChildListenerSet)chainListeners.get(this);
            if(chset != null) {
               chset.remove(this.createChildListRef(), l);
               // The set is dropped from the map once empty, so the map holds only chains with
               // live child listeners.
               if(chset.isEmpty()) {
                  chainListeners.remove(this);
               }
            }
         }

      }
   }

   @Override
   public BooleanEvent createEnabledRef() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // Each call builds a new event tied to this chain and the enabled context.
         return new BooleanEvent(this, this.getDocumentContext().getEnabledContext());
      }
   }

   public boolean isEnabled() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         return this.enabled;
      }
   }

   public final void setEnabled(boolean flag) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // The final setter runs through applyEnabled to updateEnabled, giving subclasses two
         // override points.
         this.applyEnabled(flag);
      }
   }

   protected void applyEnabled(boolean flag) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         this.updateEnabled(flag);
      }
   }

   protected void updateEnabled(boolean flag) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // An unchanged value fires nothing.
         if(flag != this.enabled) {
            // The context is told of the new value before the field changes; the hook then sees
            // the field already updated.
            this.notifyBooleanChanging(this.getDocumentContext().getEnabledContext(), this, flag);
            boolean oldValue = this.enabled;
            this.enabled = flag;
            this.onEnabledChanged(oldValue);
            if(enabledListeners != null) {
               ListenerSet lset = (ListenerSet)enabledListeners.get(this);
               if(lset != null) {
                  // Listeners get the new value then the old, so disabling an enabled chain passes
                  // false and true.
                  lset.fireValueChanged(this.createEnabledRef(), flag, oldValue);
               }
            }
         }

      }
   }

   /**
    * The default hook only checks the thread.
    */
   protected void onEnabledChanged(boolean oldValue) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      }
   }

   public void addEnabledListener(ValueListener l) {
      if(!assertionsDisabled && !Assertions.checkFeature(l != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(!this.isAttached())) {
         throw new AssertionError();
      } else {
         if(enabledListeners == null) {
            enabledListeners = new HashMap();
         }

         ListenerSet lset = (ListenerSet)enabledListeners.get(this);
         if(lset == null) {
            lset = new ListenerSet();
            enabledListeners.put(this, lset);
         }

         lset.addListener(l);
      }
   }

   public void removeEnabledListener(ValueListener l) {
      // Unlike removeSourceListener, this method does not assert that the listener is non-null.
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(enabledListeners != null)) {
         throw new AssertionError();
      } else {
         if(enabledListeners != null) {
            ListenerSet lset = (ListenerSet)enabledListeners.get(this);
            if(lset != null) {
               lset.removeListener(l);
               // An emptied set is removed from the map.
               if(lset.getListenerCount() == 0) {
                  enabledListeners.remove(this);
               }
            }
         }

      }
   }

   public BooleanEvent createActiveRef() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         return new BooleanEvent(this, this.getDocumentContext().getActiveContext());
      }
   }

   public boolean isActive() {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         return this.active;
      }
   }

   /**
    * The class has no public setter for active; it changes only through these protected methods,
    * applyActive leading to applyActiveState and then updateActive.
    */
   protected void applyActive(boolean val) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         this.applyActiveState(val);
      }
   }

   protected void applyActiveState(boolean flag) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         this.updateActive(flag);
      }
   }

   protected void updateActive(boolean flag) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else {
         // Same sequence as updateEnabled: unchanged values fire nothing, the context is notified
         // first, and listeners get new then old.
         if(flag != this.active) {
            this.notifyBooleanChanging(this.getDocumentContext().getActiveContext(), this, flag);
            boolean oldValue = this.active;
            this.active = flag;
            this.onActiveChanged(oldValue);
            if(activeListeners != null) {
               ListenerSet lset = (ListenerSet)activeListeners.get(this);
               if(lset != null) {
                  lset.fireValueChanged(this.createActiveRef(), flag, oldValue);
               }
            }
         }

      }
   }

   /**
    * The default hook only checks the thread.
    */
   protected void onActiveChanged(boolean oldValue) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      }
   }

   @Override
   public void addActiveListener(ValueListener l) {
      if(!assertionsDisabled && !Assertions.checkFeature(l != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(!this.isAttached())) {
         // Registration is allowed only while the chain is not attached.
         throw new AssertionError();
      } else {
         if(activeListeners == null) {
            activeListeners = new HashMap();
         }

         ListenerSet lset = (ListenerSet)activeListeners.get(this);
         if(lset == null) {
            lset = new ListenerSet();
            activeListeners.put(this, lset);
         }

         lset.addListener(l);
      }
   }

   @Override
   public void removeActiveListener(ValueListener l) {
      if(!assertionsDisabled && !Assertions.checkFeature(this.isMainThread())) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !Assertions.checkFeature(activeListeners != null)) {
         throw new AssertionError();
      } else {
         if(activeListeners != null) {
            ListenerSet lset = (ListenerSet)activeListeners.get(this);
            if(lset != null) {
               lset.removeListener(l);
               // An emptied set is removed from the map.
               if(lset.getListenerCount() == 0) {
                  activeListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Only notifies the context through the child-removed context; it does not touch the list,
    * bindings or child listeners.
    */
   protected void fireChildRemoved(ChainElement child) {
      this.notifyChildRemoved(this.getDocumentContext().getChildRemovedContext(), this, child);
   }

   @Override
   public ContextRef getContext() {
      // getContext, getSupport and getHost all return the same object from getDocumentContext.
      return this.getDocumentContext();
   }

   @Override
   public ChainCopyBase getCopy() {
      return this.createCopy();
   }

   @Override
   public Linkable getSupport() {
      return this.getDocumentContext();
   }

   @Override
   public DocumentNode copyAsBase() {
      return this.createCopy();
   }

   @Override
   public ChainContext copyAsNode() {
      return this.createCopy();
   }

   @Override
   public BindingHost getHost() {
      return this.getDocumentContext();
   }

   @Override
   public Object clone() {
      // Returns a copy from createCopy without calling super.clone.
      return this.createCopy();
   }

   @Override
   public ChainElement getChildBase(int index) {
      // These base accessors forward to the typed getters, so the same thread and index assertions
      // apply.
      return this.getChild(index);
   }

   @Override
   public SourceElement getSourceBase() {
      return this.getSource();
   }
}
