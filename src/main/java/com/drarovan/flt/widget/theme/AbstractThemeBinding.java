/*
 * Manages sixteen properties of a theme binding, and turns each change into one fixed sequence.
 * The sequence is: call prepareChange, swap the field, attach the new value to this binding and
 * register it as a child, run an overridable hook, notify that property's listeners, then detach
 * the old value. Link, input and context values are attached on every change. Mode, the four
 * sources, controller, owner, parent and target are attached only when their feature in the shared
 * Settings singleton reports STRONG reference strength. Listener sets live in static maps keyed by
 * binding instance, so dispose has to run to drop an instance's entries. Fields stay null until
 * the protected final initialize fills them all.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;

import unnamed.ValueListener;
import unnamed.ListenerSet;
import unnamed.ContextRef;
import unnamed.Bindable2;
import unnamed.ClipData;
import unnamed.Node2;
import unnamed.MonitorPart;
import unnamed.Sink;
import unnamed.SettableRef;
import unnamed.ControllerRef;
import unnamed.LayerRef;
import unnamed.LinkRef;
import unnamed.ThemeBinding;
import unnamed.InputRef;
import unnamed.OwnerRef;
import unnamed.OwnerSource;
import unnamed.Target;
import unnamed.TargetRef;
import unnamed.Parent;
import unnamed.ParentRef;
import unnamed.Context;
import unnamed.ContextSource;
import unnamed.SinkRef;
import unnamed.ReferenceStrength;

/**
 * prepareChange, registerChild, isAccessible, isDisposed and the base dispose are used unqualified
 * but not defined in this class, so they come from its supertypes.
 */
public abstract class AbstractThemeBinding extends ChainContext implements ThemeBinding
{
   /**
    * The three links are contained values. Both initialize and the link setters point each link's
    * container at this binding under the link's own feature, and a replaced link has its container
    * cleared.
    */
   protected Link primaryLink;
   protected Link secondaryLink;
   protected Link tertiaryLink;
   /**
    * Mode is held as a reference rather than a contained value. initialize stores it without
    * setContainer, and setMode attaches it only while the mode feature's strength is STRONG.
    */
   protected Sink mode;
   /**
    * Like the links, the three inputs are contained: each carries this binding as its container
    * under a distinct feature taken from Settings.
    */
   protected Input leftInput;
   protected Input rightInput;
   protected Input outputInput;
   /**
    * sourceOne, sourceThree and sourceFour share the MonitorPart type but have separate features,
    * listener maps and setters, so changing one never notifies listeners of the others.
    */
   protected MonitorPart sourceOne;
   /**
    * sourceTwo is stored as ClipData, while its public setter accepts a LayerRef and casts it
    * down.
    */
   protected ClipData sourceTwo;
   protected MonitorPart sourceThree;
   /**
    * Controller, owner, parent and target follow the same rule as mode: their setters attach them
    * only under STRONG strength, and initialize never attaches them.
    */
   protected Node2 controller;
   protected MonitorPart sourceFour;
   protected OwnerRef owner;
   protected Parent parent;
   protected Target target;
   /**
    * Context is contained like the links and inputs. initialize assigns and attaches it last,
    * after every other field is set.
    */
   protected Context context;
   
   /**
    * Leaves every field null. Until initialize runs, getters return null and a setter compares its
    * argument against null. The first change therefore goes through, and skips the old-value
    * detach because oldValue is null.
    */
   protected AbstractThemeBinding()
   {
      super();
   }
   
   /**
    * Fills all sixteen fields in one pass, without prepareChange, registerChild, hooks or listener
    * events, so the starting state is set silently. setContainer is called only for the seven
    * contained values: three links, three inputs and the context. Being final, this order cannot
    * be changed by a subclass.
    */
   protected final void initialize(Link primaryLink, Link secondaryLink, Link tertiaryLink, Sink mode, Input leftInput, Input rightInput, Input outputInput, MonitorPart sourceOne, ClipData sourceTwo, MonitorPart sourceThree, Node2 controller, MonitorPart sourceFour, OwnerRef owner, Parent parent, Target target, Context context)
   {
      // These checks are Java assert statements, so they run only when assertions are enabled.
      // Without them, a null link is stored and the setContainer call right after it throws
      // NullPointerException.
      assert Asserts.check(primaryLink != null);
      this.primaryLink = primaryLink;
      // The feature passed along records which of the three link slots of this binding holds the
      // link.
      this.primaryLink.setContainer(getSettings().getPrimaryLinkFeature(), this);
      
      assert Asserts.check(secondaryLink != null);
      this.secondaryLink = secondaryLink;
      this.secondaryLink.setContainer(getSettings().getSecondaryLinkFeature(), this);
      
      assert Asserts.check(tertiaryLink != null);
      this.tertiaryLink = tertiaryLink;
      this.tertiaryLink.setContainer(getSettings().getTertiaryLinkFeature(), this);
      
      // With assertions off, a null mode is stored without error because nothing here dereferences
      // it. The same holds for the sources, controller, owner, parent and target below.
      assert Asserts.check(mode != null);
      this.mode = mode;

      assert Asserts.check(leftInput != null);
      this.leftInput = leftInput;
      this.leftInput.setContainer(getSettings().getLeftInputFeature(), this);
      
      assert Asserts.check(rightInput != null);
      this.rightInput = rightInput;
      this.rightInput.setContainer(getSettings().getRightInputFeature(), this);
      
      assert Asserts.check(outputInput != null);
      this.outputInput = outputInput;
      this.outputInput.setContainer(getSettings().getOutputInputFeature(), this);
      
      // The four sources, controller, owner, parent and target are stored without setContainer,
      // whatever their features' reference strength. Only their setters consult that strength.
      assert Asserts.check(sourceOne != null);
      this.sourceOne = sourceOne;

      assert Asserts.check(sourceTwo != null);
      this.sourceTwo = sourceTwo;

      assert Asserts.check(sourceThree != null);
      this.sourceThree = sourceThree;

      assert Asserts.check(controller != null);
      this.controller = controller;

      assert Asserts.check(sourceFour != null);
      this.sourceFour = sourceFour;

      assert Asserts.check(owner != null);
      this.owner = owner;

      assert Asserts.check(parent != null);
      this.parent = parent;

      assert Asserts.check(target != null);
      this.target = target;

      assert Asserts.check(context != null);
      this.context = context;
      this.context.setContainer(getSettings().getContextFeature(), this);
   }
   
   /**
    * Each property's listener sets live in a static map shared by every instance of every
    * subclass, keyed by the binding and created on the first add. A binding with no listeners for
    * a property has no entry. Once created, a map is never set back to null.
    */
   private static HashMap primaryLinkListeners = null;
   
   private static HashMap secondaryLinkListeners = null;
   
   private static HashMap tertiaryLinkListeners = null;
   
   private static HashMap modeListeners = null;
   
   private static HashMap leftInputListeners = null;
   
   private static HashMap rightInputListeners = null;
   
   private static HashMap outputInputListeners = null;
   
   private static HashMap sourceOneListeners = null;
   
   private static HashMap sourceTwoListeners = null;
   
   private static HashMap sourceThreeListeners = null;
   
   private static HashMap controllerListeners = null;
   
   private static HashMap sourceFourListeners = null;
   
   private static HashMap ownerListeners = null;
   
   private static HashMap parentListeners = null;
   
   private static HashMap targetListeners = null;
   
   /**
    * The maps hold their keys strongly, so a binding's entry stays until dispose or the removal of
    * its last listener for that property deletes it.
    */
   private static HashMap contextListeners = null;
   
   /**
    * Removes this binding's key from each of the sixteen listener maps before handing over to the
    * base dispose, so the static maps keep no reference to the disposed binding or its listener
    * sets.
    */
   @Override
   public void dispose()
   {
      // A second dispose trips this assertion when assertions are on. With them off, the removals
      // below find nothing to remove and super.dispose is called again.
      assert Asserts.check(!isDisposed());
      // A null map means no binding has ever added a listener for this property, so there is no
      // entry to remove.
      if(primaryLinkListeners != null)
         primaryLinkListeners.remove(this);
      if(secondaryLinkListeners != null)
         secondaryLinkListeners.remove(this);
      if(tertiaryLinkListeners != null)
         tertiaryLinkListeners.remove(this);
      if(modeListeners != null)
         modeListeners.remove(this);
      if(leftInputListeners != null)
         leftInputListeners.remove(this);
      if(rightInputListeners != null)
         rightInputListeners.remove(this);
      if(outputInputListeners != null)
         outputInputListeners.remove(this);
      if(sourceOneListeners != null)
         sourceOneListeners.remove(this);
      if(sourceTwoListeners != null)
         sourceTwoListeners.remove(this);
      if(sourceThreeListeners != null)
         sourceThreeListeners.remove(this);
      if(controllerListeners != null)
         controllerListeners.remove(this);
      if(sourceFourListeners != null)
         sourceFourListeners.remove(this);
      if(ownerListeners != null)
         ownerListeners.remove(this);
      if(parentListeners != null)
         parentListeners.remove(this);
      if(targetListeners != null)
         targetListeners.remove(this);
      if(contextListeners != null)
         contextListeners.remove(this);
      // The base dispose runs only after all sixteen map removals have been done.
      super.dispose();
   }
   
   /** Creates a copy of this binding. */
   public BindingCopy copy()
   {
      // CopyFactory does the copying. The cast needs the runtime object to be a BindingCopy,
      // otherwise a ClassCastException is thrown. copyContext, copyBase and clone all route
      // through here.
      return new CopyFactory().createCopy((BindingCopy) this);
   }
   
   /** Returns the settings of this component. */
   public Settings getSettings()
   {
      // Every instance returns the same Settings singleton. Each feature object passed to
      // prepareChange, setContainer, BindingSpec and the reference-strength checks comes from it.
      return Settings.INSTANCE;
   }
   
   /** Returns the primary link. */
   public Link getPrimaryLink()
   {
      // Getters only assert accessibility and return the stored field; they do not resolve or wrap
      // the value.
      assert Asserts.check(isAccessible());
      return this.primaryLink;
   }
   
   /** Sets the value of the primary link. */
   public void setPrimaryLink(LinkRef value)
   {
      // Public entry point taking the wider LinkRef type. The value must really be a Link: with
      // assertions off, a wrong type ends in ClassCastException at the cast below instead of an
      // assertion error.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Link);
      assert Asserts.check(isAccessible());
      // The cast selects the protected Link overload, which carries out the change sequence.
      this.setPrimaryLink((Link) value);
   }
   
   /** Sets the value of the primary link. */
   protected void setPrimaryLink(Link primaryLink)
   {
      // These assertions hold only with assertions enabled. Otherwise a null argument fails at the
      // equals call below with NullPointerException, before any state changes.
      assert primaryLink != null;
      assert primaryLink instanceof Link;
      assert isAccessible();
      // An equal value makes the call a no-op: no prepareChange, no hook, no event and no
      // container change. This holds even when the argument is a different object that merely
      // equals the current link.
      if(!primaryLink.equals(this.primaryLink))
      {
         // prepareChange runs before the field is overwritten, so it sees the old value still in
         // place. Its last argument is true for the link, input and context setters, and false for
         // the nine reference-held properties.
         prepareChange(getSettings().getPrimaryLinkFeature(), this, primaryLink, true);
         // The old value is kept so the hook, the listeners and the final detach can all reach it
         // after the field is replaced.
         final Link oldValue = this.primaryLink;
         this.primaryLink = primaryLink;
         // This test always passes, since calling equals on the argument already required it to be
         // non-null.
         if(primaryLink != null)
         {
            // The new link is attached before the hook and the listeners run, so both see it
            // already contained by this binding.
            primaryLink.setContainer(getSettings().getPrimaryLinkFeature(), this);
            registerChild(primaryLink);
         }
         // The hook runs before listeners are notified, so a subclass override acts on the change
         // before outside observers hear of it.
         onPrimaryLinkChanged(oldValue);
         // A null map means no primary-link listener was ever added on any binding. The
         // per-instance lookup then filters out bindings that have none of their own.
         if(primaryLinkListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) primaryLinkListeners.get(this);
            if(listeners != null)
            {
               // Listeners receive a fresh BindingSpec naming this binding and the primary-link
               // feature, then the new value, then the old one.
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getPrimaryLinkFeature()), primaryLink, oldValue);
            }
         }
         // The old link is detached only after listeners have run, so during notification both the
         // old and the new link still name this binding as their container.
         if(oldValue != null)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the primary link is changed. */
   protected void onPrimaryLinkChanged(Link oldValue)
   {
      // The default hook does nothing beyond the accessibility assertion. Overrides get the
      // replaced value while the field already holds the new one.
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addPrimaryLinkListener(ValueListener listener)
   {
      // The not-disposed assertion matters because dispose deletes this binding's entry. A set
      // created after dispose would stay in the static map until every listener in it is removed
      // again.
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      // Whichever binding adds the first primary-link listener creates the map, and every binding
      // then shares it.
      if(primaryLinkListeners == null)
         primaryLinkListeners = new HashMap();
      // A second listener for the same binding reuses this binding's existing set rather than
      // creating another.
      ListenerSet listeners = (ListenerSet) primaryLinkListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         primaryLinkListeners.put(this, listeners);
      }
      // Whether adding the same listener twice keeps two entries is decided by ListenerSet, not by
      // this method.
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removePrimaryLinkListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      // Removing before any add has ever happened trips this assertion. With assertions off, the
      // guard below turns the call into a no-op.
      assert Asserts.check(primaryLinkListeners != null);
      if(primaryLinkListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) primaryLinkListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            // When the last listener goes, the empty set is dropped so the static map stops
            // holding this binding as a key. The next add creates a fresh set.
            if(listeners.getListenerCount() == 0)
               primaryLinkListeners.remove(this);
         }
      }
   }
   
   /** Returns the secondary link. */
   public Link getSecondaryLink()
   {
      assert Asserts.check(isAccessible());
      return this.secondaryLink;
   }
   
   /** Sets the value of the secondary link. */
   public void setSecondaryLink(LinkRef value)
   {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Link);
      assert Asserts.check(isAccessible());
      this.setSecondaryLink((Link) value);
   }
   
   /** Sets the value of the secondary link. */
   protected void setSecondaryLink(Link secondaryLink)
   {
      assert secondaryLink != null;
      assert secondaryLink instanceof Link;
      assert isAccessible();
      // Same sequence as the primary link, under the secondary-link feature and its own listener
      // map. Primary-link and tertiary-link listeners are not notified.
      if(!secondaryLink.equals(this.secondaryLink))
      {
         prepareChange(getSettings().getSecondaryLinkFeature(), this, secondaryLink, true);
         final Link oldValue = this.secondaryLink;
         this.secondaryLink = secondaryLink;
         if(secondaryLink != null)
         {
            secondaryLink.setContainer(getSettings().getSecondaryLinkFeature(), this);
            registerChild(secondaryLink);
         }
         onSecondaryLinkChanged(oldValue);
         if(secondaryLinkListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) secondaryLinkListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getSecondaryLinkFeature()), secondaryLink, oldValue);
            }
         }
         // Both feature and container are cleared, so the replaced link is left without an owner
         // rather than marked as a former secondary link.
         if(oldValue != null)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the secondary link is changed. */
   protected void onSecondaryLinkChanged(Link oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addSecondaryLinkListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      // The secondary-link map is created independently of the other fifteen, so one property
      // having listeners does not create maps for the rest.
      if(secondaryLinkListeners == null)
         secondaryLinkListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) secondaryLinkListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         secondaryLinkListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeSecondaryLinkListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(secondaryLinkListeners != null);
      if(secondaryLinkListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) secondaryLinkListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               secondaryLinkListeners.remove(this);
         }
      }
   }
   
   /** Returns the tertiary link. */
   public Link getTertiaryLink()
   {
      assert Asserts.check(isAccessible());
      return this.tertiaryLink;
   }
   
   /** Sets the value of the tertiary link. */
   public void setTertiaryLink(LinkRef value)
   {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Link);
      assert Asserts.check(isAccessible());
      this.setTertiaryLink((Link) value);
   }
   
   /** Sets the value of the tertiary link. */
   protected void setTertiaryLink(Link tertiaryLink)
   {
      assert tertiaryLink != null;
      assert tertiaryLink instanceof Link;
      assert isAccessible();
      // Worked trace: the current tertiary link is A, and B is passed, with B not equal to A.
      // Steps: prepareChange(feature, this, B, true); the field becomes B; B gets this binding as
      // container and is registered as a child; onTertiaryLinkChanged(A) runs; listeners get
      // (spec, B, A); finally A's container is cleared.
      if(!tertiaryLink.equals(this.tertiaryLink))
      {
         prepareChange(getSettings().getTertiaryLinkFeature(), this, tertiaryLink, true);
         final Link oldValue = this.tertiaryLink;
         this.tertiaryLink = tertiaryLink;
         if(tertiaryLink != null)
         {
            tertiaryLink.setContainer(getSettings().getTertiaryLinkFeature(), this);
            registerChild(tertiaryLink);
         }
         onTertiaryLinkChanged(oldValue);
         if(tertiaryLinkListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) tertiaryLinkListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getTertiaryLinkFeature()), tertiaryLink, oldValue);
            }
         }
         if(oldValue != null)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the tertiary link is changed. */
   protected void onTertiaryLinkChanged(Link oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addTertiaryLinkListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(tertiaryLinkListeners == null)
         tertiaryLinkListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) tertiaryLinkListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         tertiaryLinkListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeTertiaryLinkListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      // As with the other properties, removing after dispose finds no entry, because dispose
      // already deleted it.
      assert Asserts.check(tertiaryLinkListeners != null);
      if(tertiaryLinkListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) tertiaryLinkListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               tertiaryLinkListeners.remove(this);
         }
      }
   }
   
   /** Returns the mode. */
   public Sink getMode()
   {
      assert Asserts.check(isAccessible());
      return this.mode;
   }
   
   /** Sets the value of the mode. */
   public void setMode(SinkRef value)
   {
      // Accepts a SinkRef; the runtime object must be a Sink for the cast below to succeed.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Sink);
      assert Asserts.check(isAccessible());
      this.setMode((Sink) value);
   }
   
   /** Sets the value of the mode. */
   protected void setMode(Sink mode)
   {
      assert mode != null;
      assert mode instanceof Sink;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean modeStrong = getSettings().getModeFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      if(!mode.equals(this.mode))
      {
         // The last argument is false here, unlike the link, input and context setters, which pass
         // true.
         prepareChange(getSettings().getModeFeature(), this, mode, false);
         final Sink oldValue = this.mode;
         this.mode = mode;
         // Example: if the mode feature is not STRONG, replacing mode M1 with M2 only swaps the
         // field, calls onModeChanged(M1) and notifies listeners. Neither M1 nor M2 gets
         // setContainer, and M2 is not registered as a child.
         if(mode != null && modeStrong)
         {
            mode.setContainer(getSettings().getModeFeature(), this);
            registerChild(mode);
         }
         onModeChanged(oldValue);
         if(modeListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) modeListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getModeFeature()), mode, oldValue);
            }
         }
         // Guarded by the same flag, so an old mode held weakly is left as it is rather than
         // having its container cleared.
         if(oldValue != null && modeStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the mode is changed. */
   protected void onModeChanged(Sink oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addModeListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(modeListeners == null)
         modeListeners = new HashMap();
      // Each binding keeps its own mode listener set, so two bindings never share mode
      // notifications even though the map is static.
      ListenerSet listeners = (ListenerSet) modeListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         modeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeModeListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(modeListeners != null);
      if(modeListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) modeListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               modeListeners.remove(this);
         }
      }
   }
   
   /** Returns the leftInput. */
   public Input getLeftInput()
   {
      assert Asserts.check(isAccessible());
      return this.leftInput;
   }
   
   /** Sets the value of the leftInput. */
   public void setLeftInput(InputRef value)
   {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Input);
      assert Asserts.check(isAccessible());
      this.setLeftInput((Input) value);
   }
   
   /** Sets the value of the leftInput. */
   protected void setLeftInput(Input leftInput)
   {
      assert leftInput != null;
      assert leftInput instanceof Input;
      assert isAccessible();
      // Left, right and output inputs each compare only against their own field. Passing an object
      // that another input slot holds still counts as a change here.
      if(!leftInput.equals(this.leftInput))
      {
         // Inputs pass true to prepareChange, like the links and the context.
         prepareChange(getSettings().getLeftInputFeature(), this, leftInput, true);
         final Input oldValue = this.leftInput;
         this.leftInput = leftInput;
         if(leftInput != null)
         {
            // The left-input feature records which of the three input slots holds this input as
            // its container.
            leftInput.setContainer(getSettings().getLeftInputFeature(), this);
            registerChild(leftInput);
         }
         // The hook gets the previous left input; calling getLeftInput inside it already returns
         // the new one.
         onLeftInputChanged(oldValue);
         if(leftInputListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) leftInputListeners.get(this);
            if(listeners != null)
            {
               // Only left-input listeners are told, with a BindingSpec carrying the left-input
               // feature so they can tell this slot from the other two.
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getLeftInputFeature()), leftInput, oldValue);
            }
         }
         // The previous left input is detached last, after the hook and the listeners have
         // finished.
         if(oldValue != null)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the leftInput is changed. */
   protected void onLeftInputChanged(Input oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addLeftInputListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(leftInputListeners == null)
         leftInputListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) leftInputListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         leftInputListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeLeftInputListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(leftInputListeners != null);
      if(leftInputListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) leftInputListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               leftInputListeners.remove(this);
         }
      }
   }
   
   /** Returns the rightInput. */
   public Input getRightInput()
   {
      assert Asserts.check(isAccessible());
      return this.rightInput;
   }
   
   /** Sets the value of the rightInput. */
   public void setRightInput(InputRef value)
   {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Input);
      assert Asserts.check(isAccessible());
      // The cast to Input selects the protected overload that performs the full change sequence.
      this.setRightInput((Input) value);
   }
   
   /** Sets the value of the rightInput. */
   protected void setRightInput(Input rightInput)
   {
      assert rightInput != null;
      assert rightInput instanceof Input;
      assert isAccessible();
      // Equal right inputs leave everything untouched, including the listener map, which is only
      // read when a real change happens.
      if(!rightInput.equals(this.rightInput))
      {
         prepareChange(getSettings().getRightInputFeature(), this, rightInput, true);
         final Input oldValue = this.rightInput;
         this.rightInput = rightInput;
         if(rightInput != null)
         {
            rightInput.setContainer(getSettings().getRightInputFeature(), this);
            registerChild(rightInput);
         }
         // The hook gets the previous right input; getRightInput called inside it already yields
         // the new one.
         onRightInputChanged(oldValue);
         if(rightInputListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) rightInputListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getRightInputFeature()), rightInput, oldValue);
            }
         }
         // The right input being replaced loses its container only after the right-input listeners
         // have seen both values.
         if(oldValue != null)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the rightInput is changed. */
   protected void onRightInputChanged(Input oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addRightInputListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(rightInputListeners == null)
         rightInputListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) rightInputListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         rightInputListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeRightInputListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(rightInputListeners != null);
      if(rightInputListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) rightInputListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               rightInputListeners.remove(this);
         }
      }
   }
   
   /** Returns the outputInput. */
   public Input getOutputInput()
   {
      assert Asserts.check(isAccessible());
      return this.outputInput;
   }
   
   /** Sets the value of the outputInput. */
   public void setOutputInput(InputRef value)
   {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Input);
      assert Asserts.check(isAccessible());
      this.setOutputInput((Input) value);
   }
   
   /** Sets the value of the outputInput. */
   protected void setOutputInput(Input outputInput)
   {
      assert outputInput != null;
      assert outputInput instanceof Input;
      assert isAccessible();
      // The output input follows the identical contained-value sequence under its own feature.
      if(!outputInput.equals(this.outputInput))
      {
         prepareChange(getSettings().getOutputInputFeature(), this, outputInput, true);
         final Input oldValue = this.outputInput;
         this.outputInput = outputInput;
         if(outputInput != null)
         {
            // Attaching before notification means output-input listeners see the new input already
            // contained by this binding.
            outputInput.setContainer(getSettings().getOutputInputFeature(), this);
            registerChild(outputInput);
         }
         onOutputInputChanged(oldValue);
         if(outputInputListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) outputInputListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getOutputInputFeature()), outputInput, oldValue);
            }
         }
         // The old output input is detached unconditionally here, since inputs do not depend on
         // any reference-strength setting.
         if(oldValue != null)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the outputInput is changed. */
   protected void onOutputInputChanged(Input oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addOutputInputListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      // As with every property, the output-input map comes into being only on the first add, on
      // any binding.
      if(outputInputListeners == null)
         outputInputListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) outputInputListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         outputInputListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeOutputInputListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(outputInputListeners != null);
      if(outputInputListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) outputInputListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               outputInputListeners.remove(this);
         }
      }
   }
   
   /** Returns the source one. */
   public MonitorPart getSourceOne()
   {
      assert Asserts.check(isAccessible());
      return this.sourceOne;
   }
   
   /** Sets the value of the source one. */
   public void setSourceOne(SettableRef value)
   {
      // Accepts a SettableRef, the same parameter type used by setSourceThree and setSourceFour;
      // each of them casts to MonitorPart.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof MonitorPart);
      assert Asserts.check(isAccessible());
      this.setSourceOne((MonitorPart) value);
   }
   
   /** Sets the value of the source one. */
   protected void setSourceOne(MonitorPart sourceOne)
   {
      assert sourceOne != null;
      assert sourceOne instanceof MonitorPart;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean sourceOneStrong = getSettings().getSourceOneFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      if(!sourceOne.equals(this.sourceOne))
      {
         // false marks sourceOne as one of the nine reference-held properties passed to
         // prepareChange.
         prepareChange(getSettings().getSourceOneFeature(), this, sourceOne, false);
         final MonitorPart oldValue = this.sourceOne;
         this.sourceOne = sourceOne;
         if(sourceOne != null && sourceOneStrong)
         {
            sourceOne.setContainer(getSettings().getSourceOneFeature(), this);
            // registerChild happens only together with setContainer, so a weakly held source is
            // never registered as a child here.
            registerChild(sourceOne);
         }
         onSourceOneChanged(oldValue);
         if(sourceOneListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) sourceOneListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getSourceOneFeature()), sourceOne, oldValue);
            }
         }
         // Only a strongly held old source was attached by this setter, so only such a source has
         // its container cleared.
         if(oldValue != null && sourceOneStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the source one is changed. */
   protected void onSourceOneChanged(MonitorPart oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addSourceOneListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(sourceOneListeners == null)
         sourceOneListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) sourceOneListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         sourceOneListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeSourceOneListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(sourceOneListeners != null);
      if(sourceOneListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) sourceOneListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               sourceOneListeners.remove(this);
         }
      }
   }
   
   /** Returns the source two. */
   public ClipData getSourceTwo()
   {
      assert Asserts.check(isAccessible());
      return this.sourceTwo;
   }
   
   /** Sets the value of the source two. */
   public void setSourceTwo(LayerRef value)
   {
      // Accepts a LayerRef while the field is ClipData; the runtime object must be a ClipData.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof ClipData);
      assert Asserts.check(isAccessible());
      this.setSourceTwo((ClipData) value);
   }
   
   /** Sets the value of the source two. */
   protected void setSourceTwo(ClipData sourceTwo)
   {
      assert sourceTwo != null;
      assert sourceTwo instanceof ClipData;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean sourceTwoStrong = getSettings().getSourceTwoFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      if(!sourceTwo.equals(this.sourceTwo))
      {
         prepareChange(getSettings().getSourceTwoFeature(), this, sourceTwo, false);
         final ClipData oldValue = this.sourceTwo;
         this.sourceTwo = sourceTwo;
         if(sourceTwo != null && sourceTwoStrong)
         {
            sourceTwo.setContainer(getSettings().getSourceTwoFeature(), this);
            registerChild(sourceTwo);
         }
         onSourceTwoChanged(oldValue);
         if(sourceTwoListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) sourceTwoListeners.get(this);
            if(listeners != null)
            {
               // Listeners get ClipData values for both new and old, taken from the field before
               // and after the swap.
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getSourceTwoFeature()), sourceTwo, oldValue);
            }
         }
         if(oldValue != null && sourceTwoStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the source two is changed. */
   protected void onSourceTwoChanged(ClipData oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addSourceTwoListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(sourceTwoListeners == null)
         sourceTwoListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) sourceTwoListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         sourceTwoListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeSourceTwoListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(sourceTwoListeners != null);
      if(sourceTwoListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) sourceTwoListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               sourceTwoListeners.remove(this);
         }
      }
   }
   
   /** Returns the source three. */
   public MonitorPart getSourceThree()
   {
      assert Asserts.check(isAccessible());
      return this.sourceThree;
   }
   
   /** Sets the value of the source three. */
   public void setSourceThree(SettableRef value)
   {
      // The public setter asserts MonitorPart and then casts, the same as for sourceOne and
      // sourceFour.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof MonitorPart);
      assert Asserts.check(isAccessible());
      this.setSourceThree((MonitorPart) value);
   }
   
   /** Sets the value of the source three. */
   protected void setSourceThree(MonitorPart sourceThree)
   {
      assert sourceThree != null;
      assert sourceThree instanceof MonitorPart;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean sourceThreeStrong = getSettings().getSourceThreeFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      // Equal values skip everything, including the strength-dependent attach and detach.
      if(!sourceThree.equals(this.sourceThree))
      {
         prepareChange(getSettings().getSourceThreeFeature(), this, sourceThree, false);
         final MonitorPart oldValue = this.sourceThree;
         this.sourceThree = sourceThree;
         if(sourceThree != null && sourceThreeStrong)
         {
            sourceThree.setContainer(getSettings().getSourceThreeFeature(), this);
            registerChild(sourceThree);
         }
         onSourceThreeChanged(oldValue);
         if(sourceThreeListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) sourceThreeListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getSourceThreeFeature()), sourceThree, oldValue);
            }
         }
         // With sourceThree's feature at STRONG, replacing P1 by P2 attaches P2 and registers it,
         // notifies listeners with (spec, P2, P1), then clears P1's container.
         if(oldValue != null && sourceThreeStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the source three is changed. */
   protected void onSourceThreeChanged(MonitorPart oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addSourceThreeListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(sourceThreeListeners == null)
         sourceThreeListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) sourceThreeListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         sourceThreeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeSourceThreeListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(sourceThreeListeners != null);
      if(sourceThreeListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) sourceThreeListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               sourceThreeListeners.remove(this);
         }
      }
   }
   
   /** Returns the controller. */
   public Node2 getController()
   {
      assert Asserts.check(isAccessible());
      return this.controller;
   }
   
   /** Sets the value of the controller. */
   public void setController(ControllerRef value)
   {
      // Accepts a ControllerRef; the stored type is Node2, so the runtime object must be a Node2.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Node2);
      assert Asserts.check(isAccessible());
      this.setController((Node2) value);
   }
   
   /** Sets the value of the controller. */
   protected void setController(Node2 controller)
   {
      assert controller != null;
      assert controller instanceof Node2;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean controllerStrong = getSettings().getControllerFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      if(!controller.equals(this.controller))
      {
         prepareChange(getSettings().getControllerFeature(), this, controller, false);
         final Node2 oldValue = this.controller;
         this.controller = controller;
         if(controller != null && controllerStrong)
         {
            controller.setContainer(getSettings().getControllerFeature(), this);
            registerChild(controller);
         }
         // The hook runs before attach decisions are undone, so a strongly held old controller is
         // still contained when onControllerChanged sees it.
         onControllerChanged(oldValue);
         if(controllerListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) controllerListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getControllerFeature()), controller, oldValue);
            }
         }
         if(oldValue != null && controllerStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the controller is changed. */
   protected void onControllerChanged(Node2 oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addControllerListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(controllerListeners == null)
         controllerListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) controllerListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         controllerListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeControllerListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(controllerListeners != null);
      if(controllerListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) controllerListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               controllerListeners.remove(this);
         }
      }
   }
   
   /** Returns the source four. */
   public MonitorPart getSourceFour()
   {
      assert Asserts.check(isAccessible());
      return this.sourceFour;
   }
   
   /** Sets the value of the source four. */
   public void setSourceFour(SettableRef value)
   {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof MonitorPart);
      assert Asserts.check(isAccessible());
      // The cast to MonitorPart selects the protected setter that performs the full change
      // sequence.
      this.setSourceFour((MonitorPart) value);
   }
   
   /** Sets the value of the source four. */
   protected void setSourceFour(MonitorPart sourceFour)
   {
      assert sourceFour != null;
      assert sourceFour instanceof MonitorPart;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean sourceFourStrong = getSettings().getSourceFourFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      if(!sourceFour.equals(this.sourceFour))
      {
         prepareChange(getSettings().getSourceFourFeature(), this, sourceFour, false);
         final MonitorPart oldValue = this.sourceFour;
         this.sourceFour = sourceFour;
         if(sourceFour != null && sourceFourStrong)
         {
            sourceFour.setContainer(getSettings().getSourceFourFeature(), this);
            registerChild(sourceFour);
         }
         onSourceFourChanged(oldValue);
         if(sourceFourListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) sourceFourListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getSourceFourFeature()), sourceFour, oldValue);
            }
         }
         // A weakly held old sourceFour keeps whatever container it had.
         if(oldValue != null && sourceFourStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the source four is changed. */
   protected void onSourceFourChanged(MonitorPart oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addSourceFourListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(sourceFourListeners == null)
         sourceFourListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) sourceFourListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         sourceFourListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeSourceFourListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(sourceFourListeners != null);
      if(sourceFourListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) sourceFourListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               sourceFourListeners.remove(this);
         }
      }
   }
   
   /** Returns the owner. */
   public OwnerRef getOwner()
   {
      // Returns the stored OwnerRef. The public setter instead takes an OwnerSource and requires
      // the runtime object to be an OwnerRef.
      assert Asserts.check(isAccessible());
      return this.owner;
   }
   
   /** Sets the value of the owner. */
   public void setOwner(OwnerSource value)
   {
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof OwnerRef);
      assert Asserts.check(isAccessible());
      this.setOwner((OwnerRef) value);
   }
   
   /** Sets the value of the owner. */
   protected void setOwner(OwnerRef owner)
   {
      assert owner != null;
      assert owner instanceof OwnerRef;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean ownerStrong = getSettings().getOwnerFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      if(!owner.equals(this.owner))
      {
         // Owner changes pass false to prepareChange and attach the owner only under STRONG
         // strength, like the other reference-held properties.
         prepareChange(getSettings().getOwnerFeature(), this, owner, false);
         final OwnerRef oldValue = this.owner;
         this.owner = owner;
         if(owner != null && ownerStrong)
         {
            owner.setContainer(getSettings().getOwnerFeature(), this);
            registerChild(owner);
         }
         onOwnerChanged(oldValue);
         if(ownerListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) ownerListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getOwnerFeature()), owner, oldValue);
            }
         }
         // The old owner is detached last and only under STRONG strength, matching the condition
         // under which a new owner is attached.
         if(oldValue != null && ownerStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the owner is changed. */
   protected void onOwnerChanged(OwnerRef oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addOwnerListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(ownerListeners == null)
         ownerListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) ownerListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         ownerListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeOwnerListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(ownerListeners != null);
      if(ownerListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) ownerListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               ownerListeners.remove(this);
         }
      }
   }
   
   /** Returns the parent. */
   public Parent getParent()
   {
      assert Asserts.check(isAccessible());
      return this.parent;
   }
   
   /** Sets the value of the parent. */
   public void setParent(ParentRef value)
   {
      // Accepts a ParentRef; the runtime object must be a Parent for the cast to succeed.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Parent);
      assert Asserts.check(isAccessible());
      this.setParent((Parent) value);
   }
   
   /** Sets the value of the parent. */
   protected void setParent(Parent parent)
   {
      assert parent != null;
      assert parent instanceof Parent;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean parentStrong = getSettings().getParentFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      // The parent stored in this field is independent of the container set on this binding by
      // others; this setter changes only the field and, under STRONG, the parent's own container.
      if(!parent.equals(this.parent))
      {
         prepareChange(getSettings().getParentFeature(), this, parent, false);
         final Parent oldValue = this.parent;
         this.parent = parent;
         if(parent != null && parentStrong)
         {
            parent.setContainer(getSettings().getParentFeature(), this);
            registerChild(parent);
         }
         onParentChanged(oldValue);
         if(parentListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) parentListeners.get(this);
            if(listeners != null)
            {
               // Parent listeners receive the new and the old Parent in that order, after
               // onParentChanged has already run.
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getParentFeature()), parent, oldValue);
            }
         }
         if(oldValue != null && parentStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the parent is changed. */
   protected void onParentChanged(Parent oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addParentListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(parentListeners == null)
         parentListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) parentListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         parentListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeParentListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(parentListeners != null);
      if(parentListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) parentListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               parentListeners.remove(this);
         }
      }
   }
   
   /** Returns the target. */
   public Target getTarget()
   {
      assert Asserts.check(isAccessible());
      return this.target;
   }
   
   /** Sets the value of the target. */
   public void setTarget(TargetRef value)
   {
      // Accepts a TargetRef and narrows it to Target for the protected setter.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Target);
      assert Asserts.check(isAccessible());
      this.setTarget((Target) value);
   }
   
   /** Sets the value of the target. */
   protected void setTarget(Target target)
   {
      assert target != null;
      assert target instanceof Target;
      assert isAccessible();
      // only strongly held references are attached to this binding
      final boolean targetStrong = getSettings().getTargetFeature().getReferenceStrength() == ReferenceStrength.STRONG;
      // Same reference-held sequence as mode and the sources, under the target feature and its own
      // strength.
      if(!target.equals(this.target))
      {
         prepareChange(getSettings().getTargetFeature(), this, target, false);
         final Target oldValue = this.target;
         this.target = target;
         if(target != null && targetStrong)
         {
            target.setContainer(getSettings().getTargetFeature(), this);
            registerChild(target);
         }
         onTargetChanged(oldValue);
         if(targetListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) targetListeners.get(this);
            if(listeners != null)
            {
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getTargetFeature()), target, oldValue);
            }
         }
         // A weakly held old target is left with whatever container it had.
         if(oldValue != null && targetStrong)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the target is changed. */
   protected void onTargetChanged(Target oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addTargetListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(targetListeners == null)
         targetListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) targetListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         targetListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeTargetListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(targetListeners != null);
      if(targetListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) targetListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               targetListeners.remove(this);
         }
      }
   }
   
   /** Returns the context. */
   public Context getContext()
   {
      assert Asserts.check(isAccessible());
      return this.context;
   }
   
   /** Sets the value of the context. */
   public void setContext(ContextSource value)
   {
      // Accepts a ContextSource; the runtime object must be a Context.
      assert Asserts.check(isAccessible());
      assert Asserts.check(value instanceof Context);
      assert Asserts.check(isAccessible());
      this.setContext((Context) value);
   }
   
   /** Sets the value of the context. */
   protected void setContext(Context context)
   {
      assert context != null;
      assert context instanceof Context;
      assert isAccessible();
      if(!context.equals(this.context))
      {
         // Back to true like the links and inputs. A context change always attaches the new
         // context and detaches the old one, whatever the reference strength.
         prepareChange(getSettings().getContextFeature(), this, context, true);
         final Context oldValue = this.context;
         this.context = context;
         if(context != null)
         {
            context.setContainer(getSettings().getContextFeature(), this);
            registerChild(context);
         }
         onContextChanged(oldValue);
         if(contextListeners != null)
         {
            final ListenerSet listeners = (ListenerSet) contextListeners.get(this);
            if(listeners != null)
            {
               // Context listeners are notified through the same ListenerSet mechanism, with a
               // BindingSpec carrying the context feature.
               listeners.fireValueChanged(new BindingSpec(this, getSettings().getContextFeature()), context, oldValue);
            }
         }
         if(oldValue != null)
            oldValue.setContainer(null, null);
      }
   }
   
   /** Triggered after the value of the context is changed. */
   protected void onContextChanged(Context oldValue)
   {
      assert Asserts.check(isAccessible());
   }
   
   /** Adds the specified listener to the specified component. */
   public void addContextListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(!isDisposed());
      if(contextListeners == null)
         contextListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) contextListeners.get(this);
      if(listeners == null)
      {
         listeners = new ListenerSet();
         contextListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }
   
   /** Removes the specified listener from the specified component. */
   public void removeContextListener(ValueListener listener)
   {
      assert Asserts.check(listener != null);
      assert Asserts.check(isAccessible());
      assert Asserts.check(contextListeners != null);
      if(contextListeners != null)
      {
         final ListenerSet listeners = (ListenerSet) contextListeners.get(this);
         if(listeners != null)
         {
            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0)
               contextListeners.remove(this);
         }
      }
   }
   
   /**
    * Returns the object built by copy, typed as ChainContext.
    */
   @Override
   public ChainContext copyContext()
   {
      return copy();
   }
   
   /**
    * The same Settings singleton as getSettings, returned as a ContextRef.
    */
   @Override
   public ContextRef getContextSettings()
   {
      return getSettings();
   }
   
   /**
    * Returns the same kind of CopyFactory result, typed as ChainCopyBase.
    */
   @Override
   public ChainCopyBase copyBase()
   {
      return copy();
   }
   
   /**
    * The same Settings singleton, returned as a Bindable2.
    */
   @Override
   public Bindable2 getBindableSettings()
   {
      return getSettings();
   }

   /**
    * Does not call super.clone, so Object's field-by-field copy is never used and no
    * CloneNotSupportedException can arise here. Each call returns whatever CopyFactory produces.
    */
   @Override
   public Object clone()
   {
      return copy();
   }
}
