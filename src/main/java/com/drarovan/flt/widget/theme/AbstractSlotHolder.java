/*
 * Keeps sixteen typed child slots, each with a field, a getter, a public setter that narrows a
 * broader argument type, a protected setter that does the work, an overridable change hook, and
 * add/remove listener methods. Each slot is described by a descriptor taken from getOwner(), which
 * here returns the Ownership.INSTANCE singleton. A STRONG descriptor makes this holder adopt the
 * child, and a weaker one only stores the reference. A change runs in a fixed order:
 * prepareChildChange, assign the field, attach if strong, call the hook, fire listeners, then
 * detach the old child if strong. Listener sets live in static maps keyed by holder, and dispose
 * removes this holder's entry from all sixteen maps.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

import unnamed.Binder;
import unnamed.BaseObject8;
import unnamed.Bindable2;
import unnamed.ChangeContext;
import unnamed.ContextRef;
import unnamed.Container2;
import unnamed.Emitter;
import unnamed.Holder;
import unnamed.Link;
import unnamed.ListenerSet;
import unnamed.MonitorPart;
import unnamed.Node2;
import unnamed.Port2;
import unnamed.PortRef;
import unnamed.ReferenceStrength;
import unnamed.Settable;
import unnamed.SlotContainer;
import unnamed.SourceRef2;
import unnamed.Socket;
import unnamed.Stub;
import unnamed.ValueListener;

/**
 * Concrete subclasses supply the children through initChildren and may override the on...Changed
 * hooks. The SlotContainer, context and copy methods are answered by delegating to copy() and
 * getOwner().
 */
public abstract class AbstractSlotHolder extends BaseObject8 implements SlotContainer
{
   /**
    * Does no setup of its own. The child fields stay null until initChildren or a setter assigns
    * them, so getters return null before that.
    */
   protected AbstractSlotHolder()
   {
   }

   /**
    * Fills all sixteen child fields in one call, asserting that each argument is non-null first.
    * Unlike the protected setters, it skips prepareChildChange, setContainer, adoptChild, the
    * change hooks and listener events. Children passed here are stored as they are, without being
    * attached to this holder or announced to anyone.
    */
   protected final void initChildren(final MonitorPart primaryChild, final Emitter secondaryChild, final Node2 tertiaryChild, final Node2 leftChild, final Link rightChild, final Link trailingChild, final Link leadingChild, final Link bottomChild, final Port2 topChild, final Port2 frameChild, final Socket headChild, final Socket footChild, final MonitorPart startChild, final MonitorPart endChild, final MonitorPart innerChild, final MonitorPart outerChild)
   {
      // Checks.verify runs inside an assert statement, so these null checks are evaluated only
      // when assertions are enabled; with them off, a null argument is stored without complaint.
      assert Checks.verify(primaryChild != null);
      this.primaryChild = primaryChild;

      assert Checks.verify(secondaryChild != null);
      this.secondaryChild = secondaryChild;

      assert Checks.verify(tertiaryChild != null);
      this.tertiaryChild = tertiaryChild;

      assert Checks.verify(leftChild != null);
      this.leftChild = leftChild;

      assert Checks.verify(rightChild != null);
      this.rightChild = rightChild;

      assert Checks.verify(trailingChild != null);
      this.trailingChild = trailingChild;

      assert Checks.verify(leadingChild != null);
      this.leadingChild = leadingChild;

      assert Checks.verify(bottomChild != null);
      this.bottomChild = bottomChild;

      assert Checks.verify(topChild != null);
      this.topChild = topChild;

      assert Checks.verify(frameChild != null);
      this.frameChild = frameChild;

      assert Checks.verify(headChild != null);
      this.headChild = headChild;

      assert Checks.verify(footChild != null);
      this.footChild = footChild;

      assert Checks.verify(startChild != null);
      this.startChild = startChild;

      assert Checks.verify(endChild != null);
      this.endChild = endChild;

      assert Checks.verify(innerChild != null);
      this.innerChild = innerChild;

      assert Checks.verify(outerChild != null);
      this.outerChild = outerChild;
   }

   /**
    * Removes this holder's listener sets from each of the sixteen static maps before the base
    * class disposes it. The maps are static and keyed by holder, so without this step the maps
    * would keep every listener registered on this holder reachable after disposal.
    */
   @Override
   public void dispose()
   {
      // With assertions enabled, disposing the same holder twice trips this check.
      assert Checks.verify(!isDisposed());
      // A map stays null until the first listener for that slot is added to any holder, hence the
      // null guard before each removal.
      if (primaryListeners != null)
         primaryListeners.remove(this);
      if (secondaryListeners != null)
         secondaryListeners.remove(this);
      if (tertiaryListeners != null)
         tertiaryListeners.remove(this);
      if (leftListeners != null)
         leftListeners.remove(this);
      if (rightListeners != null)
         rightListeners.remove(this);
      if (trailingListeners != null)
         trailingListeners.remove(this);
      if (leadingListeners != null)
         leadingListeners.remove(this);
      if (bottomListeners != null)
         bottomListeners.remove(this);
      if (topListeners != null)
         topListeners.remove(this);
      if (frameListeners != null)
         frameListeners.remove(this);
      if (headListeners != null)
         headListeners.remove(this);
      if (footListeners != null)
         footListeners.remove(this);
      if (startListeners != null)
         startListeners.remove(this);
      if (endListeners != null)
         endListeners.remove(this);
      if (innerListeners != null)
         innerListeners.remove(this);
      if (outerListeners != null)
         outerListeners.remove(this);
      // Base disposal runs last, after all listener entries for this holder are gone.
      super.dispose();
   }

   /**
    * Builds the copy through a fresh CopyFactory. The cast to Duplicate requires the concrete
    * subclass to be a Duplicate, otherwise it throws ClassCastException.
    */
   public Duplicate copy()
   {
      return new CopyFactory().copyOf((Duplicate) this);
   }

   /**
    * Returns the shared Ownership singleton. It supplies the per-slot descriptors read by every
    * setter, and it also answers the context, container and bindable lookups below.
    */
   public Ownership getOwner()
   {
      return Ownership.INSTANCE;
   }

   /**
    * Returns the current primary MonitorPart after the access check; null only if neither
    * initChildren nor a setter has assigned it.
    */
   public MonitorPart getPrimaryChild()
   {
      assert Checks.verify(isAccessAllowed());
      return primaryChild;
   }

   /**
    * Entry point widened to any Settable. The asserted instanceof check means only MonitorPart
    * values are valid; with assertions off, another Settable fails at the cast with
    * ClassCastException instead.
    */
   public void setPrimaryChild(final Settable storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof MonitorPart);
      assert Checks.verify(isAccessAllowed());
      setPrimaryChild((MonitorPart) storeTarget);
   }

   /**
    * Replaces the primary child and runs the full change sequence, but only when the new value is
    * not equal to the current one. For example, passing a child whose equals() matches the stored
    * one skips preparation, attachment, the hook and the event, so listeners see nothing.
    */
   protected void setPrimaryChild(final MonitorPart primaryChild)
   {
      assert primaryChild != null;
      assert primaryChild instanceof MonitorPart;
      assert isAccessAllowed();
      // Reference strength is read once, before the change. Only a STRONG slot makes this holder
      // the container of the child; any other strength just stores the reference.
      final boolean strong = getOwner().primaryChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!primaryChild.equals(this.primaryChild))
      {
         // Preparation runs while the old value is still in the field, before anything is
         // modified.
         prepareChildChange(getOwner().primaryChildSlot(), this, primaryChild, false);
         // The old value is kept for the hook, the event and the final detach.
         final MonitorPart oldValue = this.primaryChild;
         this.primaryChild = primaryChild;
         // For a strong slot, the new child is told its container and slot first, then adopted by
         // this holder.
         if (primaryChild != null && strong)
         {
            primaryChild.setContainer(getOwner().primaryChildSlot(), this);
            adoptChild(primaryChild);
         }
         // The hook runs after the field and the attachment are updated but before listeners hear
         // of the change, so an override sees the new value in primaryChild.
         onPrimaryChildChanged(oldValue);
         // A null map means no primary listener was ever added on any holder; a null set means
         // none was added for this holder.
         if (primaryListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) primaryListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().primaryChildSlot()), primaryChild, oldValue);
         }
         // The old child is detached last, after listeners were notified, so listeners still find
         // it attached to this holder. A weak slot never attached it, so there is nothing to undo.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Empty hook for subclasses. It receives the replaced child; the new one is already stored when
    * this runs.
    */
   protected void onPrimaryChildChanged(final MonitorPart oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Registers a listener for primary-slot changes on this holder only. The static map and this
    * holder's set are both created lazily. Adding to a disposed holder is asserted against,
    * because dispose would not run again to drop the entry.
    */
   public void addPrimaryChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      // The static map is shared by all holders and created on first use.
      if (primaryListeners == null)
         primaryListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) primaryListeners.get(this);
      // The first listener for this holder gets a new set stored under this holder as key.
      if (listeners == null)
      {
         listeners = new ListenerSet();
         primaryListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a listener and drops this holder's entry once its set is empty. For example, with two
    * listeners registered, the first removal leaves a count of 1 and keeps the entry; the second
    * leaves 0 and removes it, so a later add starts a fresh set.
    */
   public void removePrimaryChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(primaryListeners != null);
      // With assertions off, this guard turns the call into a no-op when no primary listener was
      // ever added.
      if (primaryListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) primaryListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            // Empty sets are removed so the static map keeps no entry for this holder.
            if (listeners.getListenerCount() == 0)
               primaryListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Emitter held in the secondary slot after the access check.
    */
   public Emitter getSecondaryChild()
   {
      assert Checks.verify(isAccessAllowed());
      return secondaryChild;
   }

   /**
    * Accepts any Holder, but only an Emitter is valid. With assertions disabled, other Holder
    * types fail at the cast.
    */
   public void setSecondaryChild(final Holder storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Emitter);
      assert Checks.verify(isAccessAllowed());
      setSecondaryChild((Emitter) storeTarget);
   }

   /**
    * Same sequence as the primary setter, applied to the Emitter field and the secondaryChildSlot
    * descriptor: prepare, assign, attach if strong, hook, notify, detach the old value if strong.
    * An equal value changes nothing.
    */
   protected void setSecondaryChild(final Emitter secondaryChild)
   {
      assert secondaryChild != null;
      assert secondaryChild instanceof Emitter;
      assert isAccessAllowed();
      // Strength comes from the secondary descriptor, which can differ from other slots, so one
      // holder can own some children and only reference others.
      final boolean strong = getOwner().secondaryChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!secondaryChild.equals(this.secondaryChild))
      {
         prepareChildChange(getOwner().secondaryChildSlot(), this, secondaryChild, false);
         final Emitter oldValue = this.secondaryChild;
         this.secondaryChild = secondaryChild;
         if (secondaryChild != null && strong)
         {
            secondaryChild.setContainer(getOwner().secondaryChildSlot(), this);
            adoptChild(secondaryChild);
         }
         onSecondaryChildChanged(oldValue);
         if (secondaryListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) secondaryListeners.get(this);
            // The event carries a BindingSpec naming this holder and the secondary slot, followed
            // by the new Emitter and then the old one.
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().secondaryChildSlot()), secondaryChild, oldValue);
         }
         // Detaching after the event keeps the old Emitter attached while listeners run.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a secondary change; it receives the previous Emitter.
    */
   protected void onSecondaryChildChanged(final Emitter oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Lazily creates the secondary map and this holder's set, then adds the listener. It must not
    * be called on a disposed holder.
    */
   public void addSecondaryChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (secondaryListeners == null)
         secondaryListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) secondaryListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         secondaryListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Mirror of addSecondaryChildListener: it removes the listener and discards this holder's set
    * once its count reaches zero.
    */
   public void removeSecondaryChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(secondaryListeners != null);
      if (secondaryListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) secondaryListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               secondaryListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Node2 held in the tertiary slot.
    */
   public Node2 getTertiaryChild()
   {
      assert Checks.verify(isAccessAllowed());
      return tertiaryChild;
   }

   /**
    * Narrows a SourceRef2 to Node2. The tertiary and left slots both use this pair of types.
    */
   public void setTertiaryChild(final SourceRef2 storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Node2);
      assert Checks.verify(isAccessAllowed());
      setTertiaryChild((Node2) storeTarget);
   }

   /**
    * Replaces the tertiary Node2 using the tertiaryChildSlot descriptor. An equal value leaves the
    * field, the hook and the listeners untouched.
    */
   protected void setTertiaryChild(final Node2 tertiaryChild)
   {
      assert tertiaryChild != null;
      assert tertiaryChild instanceof Node2;
      assert isAccessAllowed();
      final boolean strong = getOwner().tertiaryChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!tertiaryChild.equals(this.tertiaryChild))
      {
         prepareChildChange(getOwner().tertiaryChildSlot(), this, tertiaryChild, false);
         final Node2 oldValue = this.tertiaryChild;
         this.tertiaryChild = tertiaryChild;
         // Attachment passes the tertiary descriptor together with this holder to setContainer,
         // then adopts the child.
         if (tertiaryChild != null && strong)
         {
            tertiaryChild.setContainer(getOwner().tertiaryChildSlot(), this);
            adoptChild(tertiaryChild);
         }
         onTertiaryChildChanged(oldValue);
         if (tertiaryListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) tertiaryListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().tertiaryChildSlot()), tertiaryChild, oldValue);
         }
         // The old Node2 is detached only after listeners ran, and only for a strong slot.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a tertiary change; the previous Node2 is passed in.
    */
   protected void onTertiaryChildChanged(final Node2 oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a tertiary listener for this holder, creating the static map and the set on first use.
    */
   public void addTertiaryChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (tertiaryListeners == null)
         tertiaryListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) tertiaryListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         tertiaryListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a tertiary listener; an emptied set is dropped from the map.
    */
   public void removeTertiaryChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(tertiaryListeners != null);
      if (tertiaryListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) tertiaryListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               tertiaryListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Node2 in the left slot; this is a separate slot from tertiary even though both
    * hold Node2.
    */
   public Node2 getLeftChild()
   {
      assert Checks.verify(isAccessAllowed());
      return leftChild;
   }

   /**
    * Narrows a SourceRef2 to Node2 for the left slot. A non-Node2 argument fails the assertion, or
    * the cast when assertions are off.
    */
   public void setLeftChild(final SourceRef2 storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Node2);
      assert Checks.verify(isAccessAllowed());
      setLeftChild((Node2) storeTarget);
   }

   /**
    * Replaces the left child with the leftChildSlot descriptor and the left listener map, using
    * the shared order: prepare, assign, attach, hook, notify, detach.
    */
   protected void setLeftChild(final Node2 leftChild)
   {
      assert leftChild != null;
      assert leftChild instanceof Node2;
      assert isAccessAllowed();
      // The left descriptor's strength decides both the attach of the new Node2 and the later
      // detach of the old one.
      final boolean strong = getOwner().leftChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!leftChild.equals(this.leftChild))
      {
         prepareChildChange(getOwner().leftChildSlot(), this, leftChild, false);
         final Node2 oldValue = this.leftChild;
         this.leftChild = leftChild;
         if (leftChild != null && strong)
         {
            leftChild.setContainer(getOwner().leftChildSlot(), this);
            adoptChild(leftChild);
         }
         onLeftChildChanged(oldValue);
         if (leftListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) leftListeners.get(this);
            // Only listeners registered for this holder on the left slot are notified.
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().leftChildSlot()), leftChild, oldValue);
         }
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a left change; the replaced Node2 is passed in.
    */
   protected void onLeftChildChanged(final Node2 oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a left-slot listener, creating the map and this holder's set lazily.
    */
   public void addLeftChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (leftListeners == null)
         leftListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) leftListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         leftListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a left-slot listener and deletes the set when its count drops to zero.
    */
   public void removeLeftChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(leftListeners != null);
      if (leftListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) leftListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               leftListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Link held in the right slot.
    */
   public Link getRightChild()
   {
      assert Checks.verify(isAccessAllowed());
      return rightChild;
   }

   /**
    * Narrows a Binder to Link. The right, trailing, leading and bottom slots all use this pair.
    */
   public void setRightChild(final Binder storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Link);
      assert Checks.verify(isAccessAllowed());
      setRightChild((Link) storeTarget);
   }

   /**
    * Replaces the right Link via rightChildSlot. A value equal to the current one is ignored, so
    * no event fires.
    */
   protected void setRightChild(final Link rightChild)
   {
      assert rightChild != null;
      assert rightChild instanceof Link;
      assert isAccessAllowed();
      final boolean strong = getOwner().rightChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!rightChild.equals(this.rightChild))
      {
         prepareChildChange(getOwner().rightChildSlot(), this, rightChild, false);
         final Link oldValue = this.rightChild;
         this.rightChild = rightChild;
         // For a strong right slot, the new Link is given this holder as container and then
         // adopted.
         if (rightChild != null && strong)
         {
            rightChild.setContainer(getOwner().rightChildSlot(), this);
            adoptChild(rightChild);
         }
         onRightChildChanged(oldValue);
         if (rightListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) rightListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().rightChildSlot()), rightChild, oldValue);
         }
         // The old Link is released only after listeners have seen both values.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a right change; it receives the old Link.
    */
   protected void onRightChildChanged(final Link oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a right-slot listener with lazy creation of the map and this holder's set.
    */
   public void addRightChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (rightListeners == null)
         rightListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) rightListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         rightListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a right-slot listener and drops this holder's set once it is empty.
    */
   public void removeRightChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(rightListeners != null);
      if (rightListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) rightListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               rightListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Link held in the trailing slot.
    */
   public Link getTrailingChild()
   {
      assert Checks.verify(isAccessAllowed());
      return trailingChild;
   }

   /**
    * Narrows a Binder to Link for the trailing slot.
    */
   public void setTrailingChild(final Binder storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Link);
      assert Checks.verify(isAccessAllowed());
      setTrailingChild((Link) storeTarget);
   }

   /**
    * Replaces the trailing Link using trailingChildSlot, following the same prepare, assign,
    * attach, hook, notify, detach order as the other setters.
    */
   protected void setTrailingChild(final Link trailingChild)
   {
      assert trailingChild != null;
      assert trailingChild instanceof Link;
      assert isAccessAllowed();
      final boolean strong = getOwner().trailingChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!trailingChild.equals(this.trailingChild))
      {
         // prepareChildChange is given the new value while the field still holds the old one.
         prepareChildChange(getOwner().trailingChildSlot(), this, trailingChild, false);
         final Link oldValue = this.trailingChild;
         this.trailingChild = trailingChild;
         if (trailingChild != null && strong)
         {
            trailingChild.setContainer(getOwner().trailingChildSlot(), this);
            adoptChild(trailingChild);
         }
         // The hook sees trailingChild already updated.
         onTrailingChildChanged(oldValue);
         if (trailingListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) trailingListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().trailingChildSlot()), trailingChild, oldValue);
         }
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a trailing change; the old Link is passed in.
    */
   protected void onTrailingChildChanged(final Link oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a trailing-slot listener, creating storage lazily.
    */
   public void addTrailingChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (trailingListeners == null)
         trailingListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) trailingListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         trailingListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a trailing-slot listener; an emptied set is removed from the map.
    */
   public void removeTrailingChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(trailingListeners != null);
      if (trailingListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) trailingListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               trailingListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Link held in the leading slot.
    */
   public Link getLeadingChild()
   {
      assert Checks.verify(isAccessAllowed());
      return leadingChild;
   }

   /**
    * Narrows a Binder to Link for the leading slot.
    */
   public void setLeadingChild(final Binder storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Link);
      assert Checks.verify(isAccessAllowed());
      setLeadingChild((Link) storeTarget);
   }

   /**
    * Replaces the leading Link using leadingChildSlot. Equal values are skipped entirely.
    */
   protected void setLeadingChild(final Link leadingChild)
   {
      assert leadingChild != null;
      assert leadingChild instanceof Link;
      assert isAccessAllowed();
      final boolean strong = getOwner().leadingChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!leadingChild.equals(this.leadingChild))
      {
         prepareChildChange(getOwner().leadingChildSlot(), this, leadingChild, false);
         final Link oldValue = this.leadingChild;
         this.leadingChild = leadingChild;
         // The attach happens only for a strong leading descriptor; a weak slot just stores the
         // Link.
         if (leadingChild != null && strong)
         {
            leadingChild.setContainer(getOwner().leadingChildSlot(), this);
            adoptChild(leadingChild);
         }
         onLeadingChildChanged(oldValue);
         if (leadingListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) leadingListeners.get(this);
            // Listeners receive a BindingSpec for this holder and the leading slot, then the new
            // and old Links.
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().leadingChildSlot()), leadingChild, oldValue);
         }
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a leading change; it receives the previous Link.
    */
   protected void onLeadingChildChanged(final Link oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a leading-slot listener, creating the map and set on first use.
    */
   public void addLeadingChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (leadingListeners == null)
         leadingListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) leadingListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         leadingListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a leading-slot listener and deletes the set at zero listeners.
    */
   public void removeLeadingChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(leadingListeners != null);
      if (leadingListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) leadingListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               leadingListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Link held in the bottom slot.
    */
   public Link getBottomChild()
   {
      assert Checks.verify(isAccessAllowed());
      return bottomChild;
   }

   /**
    * Narrows a Binder to Link for the bottom slot.
    */
   public void setBottomChild(final Binder storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Link);
      assert Checks.verify(isAccessAllowed());
      setBottomChild((Link) storeTarget);
   }

   /**
    * Replaces the bottom Link using bottomChildSlot and the bottom listener map, in the same order
    * as the other setters.
    */
   protected void setBottomChild(final Link bottomChild)
   {
      assert bottomChild != null;
      // Type and access are asserted before any state is read.
      assert bottomChild instanceof Link;
      assert isAccessAllowed();
      final boolean strong = getOwner().bottomChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!bottomChild.equals(this.bottomChild))
      {
         prepareChildChange(getOwner().bottomChildSlot(), this, bottomChild, false);
         final Link oldValue = this.bottomChild;
         this.bottomChild = bottomChild;
         if (bottomChild != null && strong)
         {
            bottomChild.setContainer(getOwner().bottomChildSlot(), this);
            adoptChild(bottomChild);
         }
         onBottomChildChanged(oldValue);
         if (bottomListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) bottomListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().bottomChildSlot()), bottomChild, oldValue);
         }
         // The old bottom Link is detached last, and only when the slot is strong.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a bottom change; the old Link is passed in.
    */
   protected void onBottomChildChanged(final Link oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a bottom-slot listener with lazy map and set creation.
    */
   public void addBottomChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (bottomListeners == null)
         bottomListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) bottomListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         bottomListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a bottom-slot listener and drops an emptied set.
    */
   public void removeBottomChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(bottomListeners != null);
      if (bottomListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) bottomListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               bottomListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Port2 held in the top slot.
    */
   public Port2 getTopChild()
   {
      assert Checks.verify(isAccessAllowed());
      return topChild;
   }

   /**
    * Narrows a PortRef to Port2. The top and frame slots share this pair of types.
    */
   public void setTopChild(final PortRef storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Port2);
      assert Checks.verify(isAccessAllowed());
      setTopChild((Port2) storeTarget);
   }

   /**
    * Replaces the top Port2 via topChildSlot. An equal value leaves everything unchanged.
    */
   protected void setTopChild(final Port2 topChild)
   {
      assert topChild != null;
      assert topChild instanceof Port2;
      assert isAccessAllowed();
      final boolean strong = getOwner().topChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!topChild.equals(this.topChild))
      {
         prepareChildChange(getOwner().topChildSlot(), this, topChild, false);
         final Port2 oldValue = this.topChild;
         this.topChild = topChild;
         // For a strong top slot, the new Port2 is attached to this holder and adopted.
         if (topChild != null && strong)
         {
            topChild.setContainer(getOwner().topChildSlot(), this);
            adoptChild(topChild);
         }
         onTopChildChanged(oldValue);
         if (topListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) topListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().topChildSlot()), topChild, oldValue);
         }
         // The old Port2 is detached after the event, and only for a strong slot.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a top change; it receives the previous Port2.
    */
   protected void onTopChildChanged(final Port2 oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a top-slot listener, creating the static map and this holder's set on first use.
    */
   public void addTopChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (topListeners == null)
         topListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) topListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         topListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a top-slot listener and deletes the set once no listeners remain.
    */
   public void removeTopChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(topListeners != null);
      if (topListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) topListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               topListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Port2 held in the frame slot.
    */
   public Port2 getFrameChild()
   {
      assert Checks.verify(isAccessAllowed());
      return frameChild;
   }

   /**
    * Narrows a PortRef to Port2 for the frame slot.
    */
   public void setFrameChild(final PortRef storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Port2);
      assert Checks.verify(isAccessAllowed());
      setFrameChild((Port2) storeTarget);
   }

   /**
    * Replaces the frame Port2 using frameChildSlot, with the shared prepare, assign, attach, hook,
    * notify, detach order.
    */
   protected void setFrameChild(final Port2 frameChild)
   {
      assert frameChild != null;
      assert frameChild instanceof Port2;
      assert isAccessAllowed();
      // Strength is read before the field changes, so attach and detach agree on one value.
      final boolean strong = getOwner().frameChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!frameChild.equals(this.frameChild))
      {
         prepareChildChange(getOwner().frameChildSlot(), this, frameChild, false);
         final Port2 oldValue = this.frameChild;
         this.frameChild = frameChild;
         if (frameChild != null && strong)
         {
            frameChild.setContainer(getOwner().frameChildSlot(), this);
            adoptChild(frameChild);
         }
         // The hook runs with frameChild already holding the new Port2.
         onFrameChildChanged(oldValue);
         if (frameListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) frameListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().frameChildSlot()), frameChild, oldValue);
         }
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a frame change; the old Port2 is passed in.
    */
   protected void onFrameChildChanged(final Port2 oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a frame-slot listener with lazy creation.
    */
   public void addFrameChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (frameListeners == null)
         frameListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) frameListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         frameListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a frame-slot listener; an emptied set is dropped.
    */
   public void removeFrameChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(frameListeners != null);
      if (frameListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) frameListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               frameListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Socket held in the head slot.
    */
   public Socket getHeadChild()
   {
      assert Checks.verify(isAccessAllowed());
      return headChild;
   }

   /**
    * Narrows a Stub to Socket. The head and foot slots share this pair of types.
    */
   public void setHeadChild(final Stub storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Socket);
      assert Checks.verify(isAccessAllowed());
      setHeadChild((Socket) storeTarget);
   }

   /**
    * Replaces the head Socket via headChildSlot. An equal value is ignored.
    */
   protected void setHeadChild(final Socket headChild)
   {
      assert headChild != null;
      assert headChild instanceof Socket;
      assert isAccessAllowed();
      final boolean strong = getOwner().headChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!headChild.equals(this.headChild))
      {
         prepareChildChange(getOwner().headChildSlot(), this, headChild, false);
         final Socket oldValue = this.headChild;
         this.headChild = headChild;
         // For a strong head slot, the new Socket is attached, then adopted.
         if (headChild != null && strong)
         {
            headChild.setContainer(getOwner().headChildSlot(), this);
            adoptChild(headChild);
         }
         onHeadChildChanged(oldValue);
         if (headListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) headListeners.get(this);
            // Only this holder's head listeners are notified, with the new and old Socket.
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().headChildSlot()), headChild, oldValue);
         }
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a head change; it receives the previous Socket.
    */
   protected void onHeadChildChanged(final Socket oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a head-slot listener, creating storage lazily.
    */
   public void addHeadChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (headListeners == null)
         headListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) headListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         headListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a head-slot listener and drops the set when it empties.
    */
   public void removeHeadChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(headListeners != null);
      if (headListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) headListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               headListeners.remove(this);
         }
      }
   }

   /**
    * Returns the Socket held in the foot slot.
    */
   public Socket getFootChild()
   {
      assert Checks.verify(isAccessAllowed());
      return footChild;
   }

   /**
    * Narrows a Stub to Socket for the foot slot.
    */
   public void setFootChild(final Stub storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof Socket);
      assert Checks.verify(isAccessAllowed());
      setFootChild((Socket) storeTarget);
   }

   /**
    * Replaces the foot Socket using footChildSlot, following the same ordered change sequence as
    * the other setters.
    */
   protected void setFootChild(final Socket footChild)
   {
      assert footChild != null;
      assert footChild instanceof Socket;
      assert isAccessAllowed();
      final boolean strong = getOwner().footChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!footChild.equals(this.footChild))
      {
         // Preparation runs before the field changes, while footChild still holds the old Socket.
         prepareChildChange(getOwner().footChildSlot(), this, footChild, false);
         final Socket oldValue = this.footChild;
         this.footChild = footChild;
         if (footChild != null && strong)
         {
            footChild.setContainer(getOwner().footChildSlot(), this);
            adoptChild(footChild);
         }
         onFootChildChanged(oldValue);
         if (footListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) footListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().footChildSlot()), footChild, oldValue);
         }
         // The old foot Socket is released last, and only for a strong slot.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a foot change; the old Socket is passed in.
    */
   protected void onFootChildChanged(final Socket oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a foot-slot listener, creating the map and set on first use.
    */
   public void addFootChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (footListeners == null)
         footListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) footListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         footListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a foot-slot listener and deletes the emptied set.
    */
   public void removeFootChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(footListeners != null);
      if (footListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) footListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               footListeners.remove(this);
         }
      }
   }

   /**
    * Returns the MonitorPart held in the start slot.
    */
   public MonitorPart getStartChild()
   {
      assert Checks.verify(isAccessAllowed());
      return startChild;
   }

   /**
    * Narrows a Settable to MonitorPart. The start, end, inner and outer slots use the same pair as
    * primary.
    */
   public void setStartChild(final Settable storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof MonitorPart);
      assert Checks.verify(isAccessAllowed());
      setStartChild((MonitorPart) storeTarget);
   }

   /**
    * Replaces the start MonitorPart via startChildSlot. An equal value leaves state and listeners
    * untouched.
    */
   protected void setStartChild(final MonitorPart startChild)
   {
      assert startChild != null;
      assert startChild instanceof MonitorPart;
      assert isAccessAllowed();
      final boolean strong = getOwner().startChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!startChild.equals(this.startChild))
      {
         prepareChildChange(getOwner().startChildSlot(), this, startChild, false);
         final MonitorPart oldValue = this.startChild;
         this.startChild = startChild;
         // For a strong start slot, the new child is attached to this holder and adopted.
         if (startChild != null && strong)
         {
            startChild.setContainer(getOwner().startChildSlot(), this);
            adoptChild(startChild);
         }
         onStartChildChanged(oldValue);
         if (startListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) startListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().startChildSlot()), startChild, oldValue);
         }
         // The old start child is detached after the event, only if the slot is strong.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to a start change; it receives the previous MonitorPart.
    */
   protected void onStartChildChanged(final MonitorPart oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds a start-slot listener with lazy creation of the map and set.
    */
   public void addStartChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (startListeners == null)
         startListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) startListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         startListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes a start-slot listener and drops the set at zero listeners.
    */
   public void removeStartChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(startListeners != null);
      if (startListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) startListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               startListeners.remove(this);
         }
      }
   }

   /**
    * Returns the MonitorPart held in the end slot.
    */
   public MonitorPart getEndChild()
   {
      assert Checks.verify(isAccessAllowed());
      return endChild;
   }

   /**
    * Narrows a Settable to MonitorPart for the end slot.
    */
   public void setEndChild(final Settable storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof MonitorPart);
      assert Checks.verify(isAccessAllowed());
      setEndChild((MonitorPart) storeTarget);
   }

   /**
    * Replaces the end child using endChildSlot and the end listener map, in the same order as the
    * other setters.
    */
   protected void setEndChild(final MonitorPart endChild)
   {
      assert endChild != null;
      assert endChild instanceof MonitorPart;
      assert isAccessAllowed();
      final boolean strong = getOwner().endChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!endChild.equals(this.endChild))
      {
         prepareChildChange(getOwner().endChildSlot(), this, endChild, false);
         final MonitorPart oldValue = this.endChild;
         this.endChild = endChild;
         if (endChild != null && strong)
         {
            endChild.setContainer(getOwner().endChildSlot(), this);
            adoptChild(endChild);
         }
         // The hook sees endChild already updated and, for a strong slot, the new child adopted.
         onEndChildChanged(oldValue);
         if (endListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) endListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().endChildSlot()), endChild, oldValue);
         }
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to an end change; the old MonitorPart is passed in.
    */
   protected void onEndChildChanged(final MonitorPart oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds an end-slot listener, creating storage on first use.
    */
   public void addEndChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (endListeners == null)
         endListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) endListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         endListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes an end-slot listener; an emptied set is removed.
    */
   public void removeEndChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(endListeners != null);
      if (endListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) endListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               endListeners.remove(this);
         }
      }
   }

   /**
    * Returns the MonitorPart held in the inner slot.
    */
   public MonitorPart getInnerChild()
   {
      assert Checks.verify(isAccessAllowed());
      return innerChild;
   }

   /**
    * Narrows a Settable to MonitorPart for the inner slot.
    */
   public void setInnerChild(final Settable storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof MonitorPart);
      assert Checks.verify(isAccessAllowed());
      setInnerChild((MonitorPart) storeTarget);
   }

   /**
    * Replaces the inner child via innerChildSlot. Equal values are skipped, so no hook or event
    * runs.
    */
   protected void setInnerChild(final MonitorPart innerChild)
   {
      assert innerChild != null;
      assert innerChild instanceof MonitorPart;
      assert isAccessAllowed();
      final boolean strong = getOwner().innerChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!innerChild.equals(this.innerChild))
      {
         prepareChildChange(getOwner().innerChildSlot(), this, innerChild, false);
         final MonitorPart oldValue = this.innerChild;
         this.innerChild = innerChild;
         // For a strong inner slot, the new child is given this holder as container, then adopted.
         if (innerChild != null && strong)
         {
            innerChild.setContainer(getOwner().innerChildSlot(), this);
            adoptChild(innerChild);
         }
         onInnerChildChanged(oldValue);
         if (innerListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) innerListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().innerChildSlot()), innerChild, oldValue);
         }
         // The old inner child stays attached until listeners are done.
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to an inner change; it receives the previous MonitorPart.
    */
   protected void onInnerChildChanged(final MonitorPart oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds an inner-slot listener, creating the map and set lazily.
    */
   public void addInnerChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (innerListeners == null)
         innerListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) innerListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         innerListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes an inner-slot listener and drops the emptied set.
    */
   public void removeInnerChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(innerListeners != null);
      if (innerListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) innerListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               innerListeners.remove(this);
         }
      }
   }

   /**
    * Returns the MonitorPart held in the outer slot.
    */
   public MonitorPart getOuterChild()
   {
      assert Checks.verify(isAccessAllowed());
      return outerChild;
   }

   /**
    * Narrows a Settable to MonitorPart for the outer slot.
    */
   public void setOuterChild(final Settable storeTarget)
   {
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(storeTarget instanceof MonitorPart);
      assert Checks.verify(isAccessAllowed());
      setOuterChild((MonitorPart) storeTarget);
   }

   /**
    * Replaces the outer child using outerChildSlot, with the same prepare, assign, attach, hook,
    * notify, detach order as every other slot.
    */
   protected void setOuterChild(final MonitorPart outerChild)
   {
      assert outerChild != null;
      assert outerChild instanceof MonitorPart;
      assert isAccessAllowed();
      // The outer descriptor's strength governs both adopting the new child and releasing the old
      // one.
      final boolean strong = getOwner().outerChildSlot().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!outerChild.equals(this.outerChild))
      {
         prepareChildChange(getOwner().outerChildSlot(), this, outerChild, false);
         final MonitorPart oldValue = this.outerChild;
         this.outerChild = outerChild;
         if (outerChild != null && strong)
         {
            outerChild.setContainer(getOwner().outerChildSlot(), this);
            adoptChild(outerChild);
         }
         onOuterChildChanged(oldValue);
         if (outerListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) outerListeners.get(this);
            // Listeners get a BindingSpec for this holder and the outer slot, then the new and old
            // values.
            if (listeners != null)
               listeners.fireValueChanged(new BindingSpec(AbstractSlotHolder.this, getOwner().outerChildSlot()), outerChild, oldValue);
         }
         if (oldValue != null && strong)
            oldValue.setContainer((ChangeContext) null, (ChainContext) null);
      }
   }

   /**
    * Override this to react to an outer change; the old MonitorPart is passed in.
    */
   protected void onOuterChildChanged(final MonitorPart oldValue)
   {
      assert Checks.verify(isAccessAllowed());
   }

   /**
    * Adds an outer-slot listener, creating the map and this holder's set on first use.
    */
   public void addOuterChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(!isDisposed());
      if (outerListeners == null)
         outerListeners = new HashMap<>();
      ListenerSet listeners = (ListenerSet) outerListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         outerListeners.put(this, listeners);
      }
      listeners.addListener(changeListener);
   }

   /**
    * Removes an outer-slot listener and deletes the set once it is empty.
    */
   public void removeOuterChildListener(final ValueListener changeListener)
   {
      assert Checks.verify(changeListener != null);
      assert Checks.verify(isAccessAllowed());
      assert Checks.verify(outerListeners != null);
      if (outerListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) outerListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(changeListener);
            if (listeners.getListenerCount() == 0)
               outerListeners.remove(this);
         }
      }
   }

   /**
    * The context, container and bindable views all resolve to getOwner(), not to any per-holder
    * object.
    */
   @Override
   public ContextRef getContextRef()
   {
      return getOwner();
   }

   /**
    * copyChain, copyObject, copyContext and clone all return copy(), so a change to copying only
    * needs to touch copy().
    */
   @Override
   public ChainCopyBase copyChain()
   {
      return copy();
   }

   /**
    * Returns the owner singleton as the container, not a parent holder.
    */
   @Override
   public Container2 getContainer()
   {
      return getOwner();
   }

   /**
    * Returns the CopyFactory result typed as BaseObject8.
    */
   @Override
   public BaseObject8 copyObject()
   {
      return copy();
   }

   /**
    * Returns the CopyFactory result typed as ChainContext.
    */
   @Override
   public ChainContext copyContext()
   {
      return copy();
   }

   /**
    * Returns the owner singleton as the bindable.
    */
   @Override
   public Bindable2 getBindable()
   {
      return getOwner();
   }

   /**
    * Overrides clone without calling super.clone(), so Object's field-by-field copy is not used;
    * the CopyFactory decides what is copied.
    */
   @Override
   public Object clone()
   {
      return copy();
   }

   // Listener sets are held per instance in static maps keyed by the holder.
   private static HashMap primaryListeners;
   /**
    * Child fields are protected so subclasses can read them directly, but writing them directly
    * bypasses the attach, hook and event steps of the setters.
    */
   protected MonitorPart primaryChild;
   private static HashMap secondaryListeners;
   protected Emitter secondaryChild;
   private static HashMap tertiaryListeners;
   /**
    * Tertiary and left hold the same Node2 type but have separate descriptors and listener maps.
    */
   protected Node2 tertiaryChild;
   private static HashMap leftListeners;
   protected Node2 leftChild;
   private static HashMap rightListeners;
   /**
    * Right, trailing, leading and bottom are the four Link slots.
    */
   protected Link rightChild;
   private static HashMap trailingListeners;
   protected Link trailingChild;
   private static HashMap leadingListeners;
   protected Link leadingChild;
   private static HashMap bottomListeners;
   protected Link bottomChild;
   private static HashMap topListeners;
   /**
    * Top and frame are the two Port2 slots.
    */
   protected Port2 topChild;
   private static HashMap frameListeners;
   protected Port2 frameChild;
   private static HashMap headListeners;
   /**
    * Head and foot are the two Socket slots.
    */
   protected Socket headChild;
   private static HashMap footListeners;
   protected Socket footChild;
   private static HashMap startListeners;
   /**
    * Start, end, inner and outer join primary as the MonitorPart slots.
    */
   protected MonitorPart startChild;
   private static HashMap endListeners;
   protected MonitorPart endChild;
   private static HashMap innerListeners;
   protected MonitorPart innerChild;
   private static HashMap outerListeners;
   /**
    * Outer is the last of the sixteen slots that initChildren fills and dispose visits.
    */
   protected MonitorPart outerChild;
}
