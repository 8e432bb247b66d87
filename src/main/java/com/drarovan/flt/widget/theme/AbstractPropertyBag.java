/*
 * Keeps thirty slots of part objects and gives every slot the same get, set, change-hook and
 * listener handling: twenty-two MonitorPart slots, two ClipData slots, one SendPart slot and five
 * Endpoint slots. The twenty-five non-endpoint slots are seeded in bulk by initialize, which
 * stores them without binding, attaching or events. Later changes go one at a time through a
 * setter: it calls bindValue, attaches the new value when the slot's descriptor in the shared
 * Registry is strong, runs a per-slot hook, fires that slot's listeners and only then detaches the
 * old value. The five endpoints come from abstract factory methods, called in onCreated or, for
 * any still empty, in read. Endpoints are always attached and detached, whatever the descriptor
 * strength. Listener sets live in static maps keyed by instance and shared by every instance, and
 * dispose removes this instance from all thirty of them.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;

import unnamed.Attachable;
import unnamed.Attachment;
import unnamed.BaseObject8;
import unnamed.ChangeContext;
import unnamed.ClipData;
import unnamed.Container2;
import unnamed.ContextRef;
import unnamed.LayerRef;
import unnamed.ListenerSet;
import unnamed.ModelPart;
import unnamed.MonitorPart;
import unnamed.ReferenceStrength;
import unnamed.SendPart;
import unnamed.SendSettable;
import unnamed.Settable;
import unnamed.ValueListener;

/**
 * isEditable, isDisposed, bindValue and onValueAttached are not defined in this class and are
 * reached through its supertypes. The bridges at the end of the class route the inherited copy and
 * context accessors to copy() and getContext().
 */
public abstract class AbstractPropertyBag
  extends BaseObject8
  implements Attachable
{
  // Listener sets are kept per instance in static maps that are created on first use.
  private static HashMap primaryValueListeners;
  /**
   * initialize stores this directly; afterwards it should change only through setPrimaryValue so
   * the attach, hook and listener steps run. The field is protected, so a subclass that assigns it
   * directly skips all of those steps.
   */
  protected MonitorPart primaryValue;
  private static HashMap secondaryValueListeners;
  protected MonitorPart secondaryValue;
  private static HashMap tertiaryValueListeners;
  protected MonitorPart tertiaryValue;
  private static HashMap quaternaryValueListeners;
  protected MonitorPart quaternaryValue;
  private static HashMap quinaryValueListeners;
  protected MonitorPart quinaryValue;
  private static HashMap senaryValueListeners;
  protected MonitorPart senaryValue;
  private static HashMap bundleSlotListeners;
  /**
   * A ClipData slot that follows the same set pattern as the MonitorPart slots, but its public
   * setter accepts any ModelPart rather than a Settable.
   */
  protected ClipData bundleSlot;
  private static HashMap septenaryValueListeners;
  protected MonitorPart septenaryValue;
  private static HashMap octonaryValueListeners;
  protected MonitorPart octonaryValue;
  private static HashMap nonaryValueListeners;
  protected MonitorPart nonaryValue;
  private static HashMap denaryValueListeners;
  protected MonitorPart denaryValue;
  private static HashMap elevenValueListeners;
  protected MonitorPart elevenValue;
  private static HashMap twelveValueListeners;
  protected MonitorPart twelveValue;
  private static HashMap thirteenValueListeners;
  protected MonitorPart thirteenValue;
  private static HashMap fourteenValueListeners;
  protected MonitorPart fourteenValue;
  private static HashMap fifteenValueListeners;
  protected MonitorPart fifteenValue;
  private static HashMap sixteenValueListeners;
  protected MonitorPart sixteenValue;
  private static HashMap seventeenValueListeners;
  protected MonitorPart seventeenValue;
  private static HashMap eighteenValueListeners;
  protected MonitorPart eighteenValue;
  private static HashMap nineteenValueListeners;
  protected MonitorPart nineteenValue;
  private static HashMap twentyValueListeners;
  protected MonitorPart twentyValue;
  private static HashMap twentyOneValueListeners;
  protected MonitorPart twentyOneValue;
  private static HashMap endpointAListeners;
  /**
   * Not a parameter of initialize; it is filled by createEndpointA in onCreated or read, or
   * replaced through setEndpointA. Unlike the value slots, its attachment never depends on
   * descriptor strength.
   */
  protected Endpoint endpointA;
  private static HashMap endpointBListeners;
  protected Endpoint endpointB;
  private static HashMap endpointCListeners;
  protected Endpoint endpointC;
  private static HashMap endpointDListeners;
  protected Endpoint endpointD;
  private static HashMap endpointEListeners;
  protected Endpoint endpointE;
  private static HashMap twentyTwoValueListeners;
  /**
   * Declared after the endpoint fields, but initialize takes it as a parameter right after
   * twentyOneValue.
   */
  protected MonitorPart twentyTwoValue;
  private static HashMap secondaryBundleListeners;
  protected ClipData secondaryBundle;
  private static HashMap modeSettingListeners;
  /**
   * The only SendPart slot; its public setter accepts a SendSettable and casts it.
   */
  protected SendPart modeSetting;
  
  /**
   * Leaves every slot field null. Getters called before initialize, and before onCreated or read
   * for endpoints, return null.
   */
  protected AbstractPropertyBag()
  {
  }
  
  /**
   * final, so subclasses cannot change how the twenty-five non-endpoint slots are seeded. Each
   * argument goes straight into its field, skipping bindValue, attach, onValueAttached, the change
   * hooks and listeners. A value held through a strong descriptor is therefore not attached by
   * this method, as it would be by its setter.
   */
  protected final void initialize(MonitorPart primaryValue, MonitorPart secondaryValue, MonitorPart tertiaryValue, MonitorPart quaternaryValue, MonitorPart quinaryValue, MonitorPart senaryValue, ClipData bundleSlot, MonitorPart septenaryValue, MonitorPart octonaryValue, MonitorPart nonaryValue, MonitorPart denaryValue, MonitorPart elevenValue, MonitorPart twelveValue, MonitorPart thirteenValue, MonitorPart fourteenValue, MonitorPart fifteenValue, MonitorPart sixteenValue, MonitorPart seventeenValue, MonitorPart eighteenValue, MonitorPart nineteenValue, MonitorPart twentyValue, MonitorPart twentyOneValue, MonitorPart twentyTwoValue, ClipData secondaryBundle, SendPart modeSetting)
  {
    // The null checks sit inside assert statements, so they run only when the JVM has assertions
    // enabled; with them disabled a null argument is stored as is.
    assert (Asserts.check(primaryValue != null));
    this.primaryValue = primaryValue;
    assert (Asserts.check(secondaryValue != null));
    this.secondaryValue = secondaryValue;
    assert (Asserts.check(tertiaryValue != null));
    this.tertiaryValue = tertiaryValue;
    assert (Asserts.check(quaternaryValue != null));
    this.quaternaryValue = quaternaryValue;
    assert (Asserts.check(quinaryValue != null));
    this.quinaryValue = quinaryValue;
    assert (Asserts.check(senaryValue != null));
    this.senaryValue = senaryValue;
    // Arguments are positional and follow field declaration order, so bundleSlot comes between
    // senaryValue and septenaryValue. Neighbouring MonitorPart arguments share a type, so swapping
    // two of them compiles without any error.
    assert (Asserts.check(bundleSlot != null));
    this.bundleSlot = bundleSlot;
    assert (Asserts.check(septenaryValue != null));
    this.septenaryValue = septenaryValue;
    assert (Asserts.check(octonaryValue != null));
    this.octonaryValue = octonaryValue;
    assert (Asserts.check(nonaryValue != null));
    this.nonaryValue = nonaryValue;
    assert (Asserts.check(denaryValue != null));
    this.denaryValue = denaryValue;
    assert (Asserts.check(elevenValue != null));
    this.elevenValue = elevenValue;
    assert (Asserts.check(twelveValue != null));
    this.twelveValue = twelveValue;
    assert (Asserts.check(thirteenValue != null));
    this.thirteenValue = thirteenValue;
    assert (Asserts.check(fourteenValue != null));
    this.fourteenValue = fourteenValue;
    assert (Asserts.check(fifteenValue != null));
    this.fifteenValue = fifteenValue;
    assert (Asserts.check(sixteenValue != null));
    this.sixteenValue = sixteenValue;
    assert (Asserts.check(seventeenValue != null));
    this.seventeenValue = seventeenValue;
    assert (Asserts.check(eighteenValue != null));
    this.eighteenValue = eighteenValue;
    assert (Asserts.check(nineteenValue != null));
    this.nineteenValue = nineteenValue;
    assert (Asserts.check(twentyValue != null));
    this.twentyValue = twentyValue;
    assert (Asserts.check(twentyOneValue != null));
    this.twentyOneValue = twentyOneValue;
    // twentyTwoValue follows twentyOneValue here even though its field is declared after the five
    // endpoints; endpoints have no parameter.
    assert (Asserts.check(twentyTwoValue != null));
    this.twentyTwoValue = twentyTwoValue;
    assert (Asserts.check(secondaryBundle != null));
    this.secondaryBundle = secondaryBundle;
    assert (Asserts.check(modeSetting != null));
    this.modeSetting = modeSetting;
  }
  
  /**
   * Calls super first, then creates all five endpoints before attaching any, so every endpoint
   * field is non-null before the first attach runs. Each endpoint is attached with its own
   * descriptor from the shared registry and with this as owner, without checking descriptor
   * strength.
   */
  @Override
  protected void onCreated()
  {
    super.onCreated();
    // Factory results are not checked for null; a subclass factory that returns null makes the
    // matching attach below throw NullPointerException.
    this.endpointA = createEndpointA();
    this.endpointB = createEndpointB();
    this.endpointC = createEndpointC();
    this.endpointD = createEndpointD();
    this.endpointE = createEndpointE();
    // The descriptor must match the slot: endpointA pairs with endpointADescriptor, and so on
    // through E. Attaching with the wrong descriptor would register the endpoint under another
    // slot.
    this.endpointA.attach(getContext().endpointADescriptor(), this);
    this.endpointB.attach(getContext().endpointBDescriptor(), this);
    this.endpointC.attach(getContext().endpointCDescriptor(), this);
    this.endpointD.attach(getContext().endpointDDescriptor(), this);
    this.endpointE.attach(getContext().endpointEDescriptor(), this);
  }
  
  protected abstract Endpoint createEndpointA();
  
  protected abstract Endpoint createEndpointB();
  
  protected abstract Endpoint createEndpointC();
  
  protected abstract Endpoint createEndpointD();
  
  protected abstract Endpoint createEndpointE();
  
  /**
   * Runs super.read first. Any endpoint already set when it returns, for example one that
   * onCreated created, is kept and not attached again. Only endpoints that are still null are
   * created and attached here.
   */
  @Override
  public void read(com.drarovan.ramona.serial.DocumentReader reader)
    throws InvalidDocumentException
  {
    super.read(reader);
    // Example: if onCreated already ran, all five checks fail and read adds nothing. If all five
    // are null, each endpoint is created and attached before the next is created, unlike
    // onCreated, which creates all five first.
    if (this.endpointA == null)
    {
      this.endpointA = createEndpointA();
      this.endpointA.attach(getContext().endpointADescriptor(), this);
    }
    if (this.endpointB == null)
    {
      this.endpointB = createEndpointB();
      this.endpointB.attach(getContext().endpointBDescriptor(), this);
    }
    if (this.endpointC == null)
    {
      this.endpointC = createEndpointC();
      this.endpointC.attach(getContext().endpointCDescriptor(), this);
    }
    if (this.endpointD == null)
    {
      this.endpointD = createEndpointD();
      this.endpointD.attach(getContext().endpointDDescriptor(), this);
    }
    if (this.endpointE == null)
    {
      this.endpointE = createEndpointE();
      this.endpointE.attach(getContext().endpointEDescriptor(), this);
    }
  }
  
  /**
   * Asserts the instance is not yet disposed, removes this instance's entry from each of the
   * thirty static listener maps, and then calls super.dispose. Removing the entries releases the
   * static references to this object. The code in this method detaches no slot value or endpoint.
   */
  @Override
  public void dispose()
  {
    assert (Asserts.check(!isDisposed()));
    // The add methods create the maps lazily, so any map can still be null here if no instance
    // ever registered a listener for that slot.
    if (primaryValueListeners != null) {
      primaryValueListeners.remove(this);
    }
    if (secondaryValueListeners != null) {
      secondaryValueListeners.remove(this);
    }
    if (tertiaryValueListeners != null) {
      tertiaryValueListeners.remove(this);
    }
    if (quaternaryValueListeners != null) {
      quaternaryValueListeners.remove(this);
    }
    if (quinaryValueListeners != null) {
      quinaryValueListeners.remove(this);
    }
    if (senaryValueListeners != null) {
      senaryValueListeners.remove(this);
    }
    // The ClipData and SendPart maps are cleared the same way as the MonitorPart ones; skipping
    // any map would leave this instance reachable from static state.
    if (bundleSlotListeners != null) {
      bundleSlotListeners.remove(this);
    }
    if (septenaryValueListeners != null) {
      septenaryValueListeners.remove(this);
    }
    if (octonaryValueListeners != null) {
      octonaryValueListeners.remove(this);
    }
    if (nonaryValueListeners != null) {
      nonaryValueListeners.remove(this);
    }
    if (denaryValueListeners != null) {
      denaryValueListeners.remove(this);
    }
    if (elevenValueListeners != null) {
      elevenValueListeners.remove(this);
    }
    if (twelveValueListeners != null) {
      twelveValueListeners.remove(this);
    }
    if (thirteenValueListeners != null) {
      thirteenValueListeners.remove(this);
    }
    if (fourteenValueListeners != null) {
      fourteenValueListeners.remove(this);
    }
    if (fifteenValueListeners != null) {
      fifteenValueListeners.remove(this);
    }
    if (sixteenValueListeners != null) {
      sixteenValueListeners.remove(this);
    }
    if (seventeenValueListeners != null) {
      seventeenValueListeners.remove(this);
    }
    if (eighteenValueListeners != null) {
      eighteenValueListeners.remove(this);
    }
    if (nineteenValueListeners != null) {
      nineteenValueListeners.remove(this);
    }
    if (twentyValueListeners != null) {
      twentyValueListeners.remove(this);
    }
    if (twentyOneValueListeners != null) {
      twentyOneValueListeners.remove(this);
    }
    // The endpoint listener maps are cleared too, even though the endpoints themselves stay
    // attached as far as this method goes.
    if (endpointAListeners != null) {
      endpointAListeners.remove(this);
    }
    if (endpointBListeners != null) {
      endpointBListeners.remove(this);
    }
    if (endpointCListeners != null) {
      endpointCListeners.remove(this);
    }
    if (endpointDListeners != null) {
      endpointDListeners.remove(this);
    }
    if (endpointEListeners != null) {
      endpointEListeners.remove(this);
    }
    if (twentyTwoValueListeners != null) {
      twentyTwoValueListeners.remove(this);
    }
    if (secondaryBundleListeners != null) {
      secondaryBundleListeners.remove(this);
    }
    if (modeSettingListeners != null) {
      modeSettingListeners.remove(this);
    }
    // Called only after every map entry is gone. Listeners registered on this instance are dropped
    // without any notification.
    super.dispose();
  }
  
  /**
   * Builds a fresh CopyFactory on each call and passes this, cast to Copyable. copyAsDuplicable,
   * copyAsObject, copyAsChainContext and clone all return this result, so changing copy changes
   * all of them.
   */
  public Copyable copy()
  {
    return new com.drarovan.ramona.core.CopyFactory().create((Copyable)this);
  }
  
  /**
   * Returns the single Registry.INSTANCE for every object. Every descriptor lookup in the setters,
   * onCreated and read therefore comes from one shared registry, and getContextRef, getLayerRef
   * and getContainer return this same object.
   */
  public Registry getContext()
  {
    return Registry.INSTANCE;
  }
  
  /**
   * Asserts editability even for a read. With assertions enabled, reading from a non-editable
   * instance fails; with them disabled the field is returned, which is null until initialize runs.
   */
  public MonitorPart getPrimaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.primaryValue;
  }
  
  /**
   * A wider entry point that takes any Settable and only casts and forwards. With assertions off,
   * a Settable that is not a MonitorPart fails at the cast with ClassCastException.
   */
  public void setPrimaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    // The cast selects the protected MonitorPart overload; without it, the call would resolve back
    // to this Settable method and recurse.
    setPrimaryValue((MonitorPart)value);
  }
  
  /**
   * Does the real replacement work; the sequence is explained step by step below. Subclasses can
   * call it directly with a MonitorPart and skip the Asserts.check wrappers of the public
   * overload.
   */
  protected void setPrimaryValue(MonitorPart value)
  {
    // These are plain asserts with no Asserts.check. With assertions off, a null value reaches
    // value.equals below and throws NullPointerException before anything changes.
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Strongly referenced values are attached to this object and detached again when replaced.
    boolean strong = getContext().primaryDescriptor().strength() == ReferenceStrength.STRONG;
    // Change detection uses equals, not identity, so setting a value equal to the current one does
    // nothing: no bind, hook or event. Example: with A current, setting A again is a no-op, while
    // setting B runs the full sequence. On a null field the first set proceeds, since equals(null)
    // is false under the usual contract.
    if (!value.equals(this.primaryValue))
    {
      // bindValue receives the descriptor, this object, the new value and false, before the field
      // changes. The endpoint setters pass true in the same position.
      bindValue(getContext().primaryDescriptor(), this, value, false);
      // The previous value is captured before the field is overwritten. It is handed to the hook
      // and listeners and detached last.
      MonitorPart oldValue = this.primaryValue;
      this.primaryValue = value;
      // Only a strong descriptor makes this object attach the new value and report it through
      // onValueAttached. A value held weakly is stored but neither attached here nor detached
      // later.
      if ((value != null) && (strong))
      {
        value.attach(getContext().primaryDescriptor(), this);
        onValueAttached(value);
      }
      // The hook runs after the field holds the new value and before listeners fire. An override
      // therefore sees getPrimaryValue() returning the new value and receives the previous one as
      // its argument.
      onPrimaryValueChanged(oldValue);
      // A null map means no listener was ever added for this slot on any instance, so nothing is
      // allocated on this path.
      if (primaryValueListeners != null)
      {
        // The lookup is by this instance, so listeners that other instances registered in the same
        // static map are not notified.
        ListenerSet listenerSet = (ListenerSet)primaryValueListeners.get(this);
        if (listenerSet != null) {
          // Each notification builds a new BindingSpec naming this object and the slot descriptor,
          // and passes the new value before the old one.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().primaryDescriptor()), value, oldValue);
        }
      }
      // Detaching comes last, so the hook and listeners above still see an old value that is
      // attached; detach gets null for both context arguments. Example for a strong slot changing
      // from A to B: bindValue(B), field = B, attach B, onValueAttached(B), hook(A), listeners(B,
      // A), detach A.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * An empty extension point for subclasses; its only code is an editability assert. An override
   * keeps that check only if it calls super.
   */
  protected void onPrimaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * On first use, creates the shared static map and then this instance's ListenerSet; later calls
   * reuse both. The listener is added without any duplicate check in this method, so how repeats
   * are handled depends on ListenerSet.
   */
  public void addPrimaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    // Registering after dispose would put a fresh entry back into the static map that dispose
    // already cleared for this instance.
    assert (Asserts.check(!isDisposed()));
    if (primaryValueListeners == null) {
      primaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)primaryValueListeners.get(this);
    // The ListenerSet is created only for the first listener on this instance, so an instance with
    // no listeners takes no space in the map.
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      primaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Reverses add. Example: after two adds the count is 2; removing one leaves 1 and the entry
   * stays; removing the other gives 0, the entry is dropped, and a later add builds a new
   * ListenerSet. The static map itself stays allocated even when it is empty.
   */
  public void removePrimaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    // With assertions on, a remove before any add for this slot on any instance fails here; with
    // them off, the null check below turns it into a no-op.
    assert (Asserts.check(primaryValueListeners != null));
    if (primaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)primaryValueListeners.get(this);
      if (listenerSet != null)
      {
        // Removing a listener that was never added still reaches the count check, so an entry
        // whose count is already zero would be dropped as well.
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          primaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns the field as last set by initialize or setSecondaryValue; it asserts editability
   * first, like every getter here.
   */
  public MonitorPart getSecondaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.secondaryValue;
  }
  
  /**
   * Like setPrimaryValue(Settable), this only casts to MonitorPart and forwards, and a wrong type
   * fails at the cast when assertions are off.
   */
  public void setSecondaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setSecondaryValue((MonitorPart)value);
  }
  
  /**
   * Same sequence as setPrimaryValue, keyed on secondaryDescriptor for binding, strength, attach
   * and notification.
   */
  protected void setSecondaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Strength is read from the registry on every call, not cached, so the attach and detach
    // decisions follow whatever the descriptor reports at that moment.
    boolean strong = getContext().secondaryDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.secondaryValue))
    {
      bindValue(getContext().secondaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.secondaryValue;
      this.secondaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().secondaryDescriptor(), this);
        onValueAttached(value);
      }
      // Subclasses reacting to this slot override onSecondaryValueChanged; it runs before external
      // listeners hear of the change.
      onSecondaryValueChanged(oldValue);
      if (secondaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)secondaryValueListeners.get(this);
        if (listenerSet != null) {
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().secondaryDescriptor()), value, oldValue);
        }
      }
      // Only a strongly held old value is detached, matching the attach rule above, so attach and
      // detach stay paired per value.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * No-op hook apart from the assert; called with the replaced value after secondaryValue already
   * holds the new one.
   */
  protected void onSecondaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Registers in secondaryValueListeners, keyed by this instance; the map is created here on first
   * use and cleared of this instance by dispose.
   */
  public void addSecondaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (secondaryValueListeners == null) {
      secondaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)secondaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      secondaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Drops this instance's entry once its last listener is removed, so an instance with no
   * listeners holds no place in the map.
   */
  public void removeSecondaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(secondaryValueListeners != null));
    if (secondaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)secondaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          secondaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Editability is asserted even for this read-only access.
   */
  public MonitorPart getTertiaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.tertiaryValue;
  }
  
  /**
   * Forwards after casting; the Asserts.check calls are skipped when assertions are disabled,
   * leaving only the cast as a type guard.
   */
  public void setTertiaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setTertiaryValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to tertiaryValue using tertiaryDescriptor; equal values
   * are ignored.
   */
  protected void setTertiaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    boolean strong = getContext().tertiaryDescriptor().strength() == ReferenceStrength.STRONG;
    // For an unchanged value, not even bindValue is called.
    if (!value.equals(this.tertiaryValue))
    {
      bindValue(getContext().tertiaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.tertiaryValue;
      this.tertiaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().tertiaryDescriptor(), this);
        onValueAttached(value);
      }
      // onTertiaryValueChanged runs before listeners, so state an override changes is already in
      // place when listeners run.
      onTertiaryValueChanged(oldValue);
      if (tertiaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)tertiaryValueListeners.get(this);
        if (listenerSet != null) {
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().tertiaryDescriptor()), value, oldValue);
        }
      }
      // The old value is passed to the hook and listeners while still attached and is detached
      // only after they return.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onTertiaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * First registration for this slot on any instance allocates tertiaryValueListeners; the map
   * stays allocated afterwards.
   */
  public void addTertiaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (tertiaryValueListeners == null) {
      tertiaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)tertiaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      tertiaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Symmetric to addTertiaryValueListener; an entry whose count reaches zero is removed so dispose
   * has less to clear.
   */
  public void removeTertiaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(tertiaryValueListeners != null));
    if (tertiaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)tertiaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          tertiaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Plain field read behind an editability assert.
   */
  public MonitorPart getQuaternaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.quaternaryValue;
  }
  
  /**
   * Casts the Settable to MonitorPart and forwards to the protected overload.
   */
  public void setQuaternaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setQuaternaryValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to quaternaryValue using quaternaryDescriptor.
   */
  protected void setQuaternaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // A STRONG result makes this object attach the incoming value and later detach it when it is
    // replaced; any other strength leaves both values' attachment alone.
    boolean strong = getContext().quaternaryDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.quaternaryValue))
    {
      bindValue(getContext().quaternaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.quaternaryValue;
      this.quaternaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().quaternaryDescriptor(), this);
        onValueAttached(value);
      }
      // The hook gets the old value, while the field already holds the new one.
      onQuaternaryValueChanged(oldValue);
      if (quaternaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)quaternaryValueListeners.get(this);
        if (listenerSet != null) {
          // Listeners receive a BindingSpec for quaternaryDescriptor, the new value and then the
          // old value.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().quaternaryDescriptor()), value, oldValue);
        }
      }
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onQuaternaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Per-instance ListenerSet inside the shared static quaternaryValueListeners map.
   */
  public void addQuaternaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (quaternaryValueListeners == null) {
      quaternaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)quaternaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      quaternaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and drops the entry when the count falls to zero; without the map this is
   * a no-op once assertions are off.
   */
  public void removeQuaternaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(quaternaryValueListeners != null));
    if (quaternaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)quaternaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          quaternaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns quinaryValue, which is null until initialize sets it.
   */
  public MonitorPart getQuinaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.quinaryValue;
  }
  
  /**
   * Type-widening forwarder; the cast picks the protected overload.
   */
  public void setQuinaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setQuinaryValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to quinaryValue using quinaryDescriptor.
   */
  protected void setQuinaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // The strength decision is taken once, before the change, and used for both attaching the new
    // value and detaching the old.
    boolean strong = getContext().quinaryDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.quinaryValue))
    {
      bindValue(getContext().quinaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.quinaryValue;
      this.quinaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().quinaryDescriptor(), this);
        onValueAttached(value);
      }
      // Called after attachment, so for a strong descriptor the new value is already attached when
      // onQuinaryValueChanged runs.
      onQuinaryValueChanged(oldValue);
      if (quinaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)quinaryValueListeners.get(this);
        if (listenerSet != null) {
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().quinaryDescriptor()), value, oldValue);
        }
      }
      // Example with a weak descriptor: replacing A by B stores B, calls the hook and listeners,
      // and neither attaches B nor detaches A.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onQuinaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily allocates quinaryValueListeners and this instance's ListenerSet, then adds the
   * listener.
   */
  public void addQuinaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (quinaryValueListeners == null) {
      quinaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)quinaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      quinaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Deletes this instance's entry once no quinary listeners remain.
   */
  public void removeQuinaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(quinaryValueListeners != null));
    if (quinaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)quinaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          quinaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads senaryValue after asserting editability.
   */
  public MonitorPart getSenaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.senaryValue;
  }
  
  /**
   * Forwards to setSenaryValue(MonitorPart) after the cast.
   */
  public void setSenaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setSenaryValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to senaryValue using senaryDescriptor.
   */
  protected void setSenaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    boolean strong = getContext().senaryDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.senaryValue))
    {
      bindValue(getContext().senaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.senaryValue;
      this.senaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().senaryDescriptor(), this);
        onValueAttached(value);
      }
      // The hook runs before listeners, so listener code sees whatever the hook changed.
      onSenaryValueChanged(oldValue);
      if (senaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)senaryValueListeners.get(this);
        if (listenerSet != null) {
          // Only this instance's senary listeners are notified, through a new BindingSpec.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().senaryDescriptor()), value, oldValue);
        }
      }
      // Detach happens only for a strongly held old value and only after notification.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onSenaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Adds to this instance's set in senaryValueListeners, allocating map and set on first use.
   */
  public void addSenaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (senaryValueListeners == null) {
      senaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)senaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      senaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * With assertions on, fails when senaryValueListeners was never created; otherwise it removes
   * the listener and prunes an empty entry.
   */
  public void removeSenaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(senaryValueListeners != null));
    if (senaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)senaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          senaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns the ClipData slot after asserting editability.
   */
  public ClipData getBundleSlot()
  {
    assert (Asserts.check(isEditable()));
    return this.bundleSlot;
  }
  
  /**
   * Accepts the broader ModelPart type; with assertions off, any ModelPart that is not ClipData
   * throws ClassCastException at the cast.
   */
  public void setBundleSlot(ModelPart value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof ClipData));
    assert (Asserts.check(isEditable()));
    // Casting to ClipData selects the protected overload instead of re-entering this one.
    setBundleSlot((ClipData)value);
  }
  
  /**
   * Same replace sequence as the MonitorPart slots, but typed to ClipData and keyed on
   * bundleSlotDescriptor.
   */
  protected void setBundleSlot(ClipData value)
  {
    assert (value != null);
    assert ((value instanceof ClipData));
    assert (isEditable());
    boolean strong = getContext().bundleSlotDescriptor().strength() == ReferenceStrength.STRONG;
    // A ClipData equal to the current one is ignored, so no bundleSlot listener fires for it.
    if (!value.equals(this.bundleSlot))
    {
      // As with the MonitorPart slots, the final argument is false.
      bindValue(getContext().bundleSlotDescriptor(), this, value, false);
      ClipData oldValue = this.bundleSlot;
      this.bundleSlot = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().bundleSlotDescriptor(), this);
        onValueAttached(value);
      }
      // onBundleSlotChanged receives the previous ClipData after bundleSlot already holds the new
      // one.
      onBundleSlotChanged(oldValue);
      if (bundleSlotListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)bundleSlotListeners.get(this);
        if (listenerSet != null) {
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().bundleSlotDescriptor()), value, oldValue);
        }
      }
      // A strongly held previous ClipData is detached only after its replacement is attached and
      // announced.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * Empty hook for subclasses apart from the editability assert.
   */
  protected void onBundleSlotChanged(ClipData oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Listeners for this slot live in bundleSlotListeners, separate from secondaryBundleListeners,
   * even though both slots hold ClipData.
   */
  public void addBundleSlotListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (bundleSlotListeners == null) {
      bundleSlotListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)bundleSlotListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      bundleSlotListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes a bundleSlot listener and prunes the instance entry when none remain.
   */
  public void removeBundleSlotListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(bundleSlotListeners != null));
    if (bundleSlotListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)bundleSlotListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          bundleSlotListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads septenaryValue behind the editability assert.
   */
  public MonitorPart getSeptenaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.septenaryValue;
  }
  
  /**
   * Casts the Settable to MonitorPart and delegates.
   */
  public void setSeptenaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setSeptenaryValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to septenaryValue using septenaryDescriptor.
   */
  protected void setSeptenaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // The descriptor's strength decides whether septenary values are attached to and detached from
    // this object.
    boolean strong = getContext().septenaryDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.septenaryValue))
    {
      bindValue(getContext().septenaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.septenaryValue;
      this.septenaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().septenaryDescriptor(), this);
        onValueAttached(value);
      }
      // Runs once per effective change; a no-op set never reaches this hook.
      onSeptenaryValueChanged(oldValue);
      if (septenaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)septenaryValueListeners.get(this);
        if (listenerSet != null) {
          // A new BindingSpec is built for each notification rather than shared between calls.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().septenaryDescriptor()), value, oldValue);
        }
      }
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * Extension point called between attachment and listener notification.
   */
  protected void onSeptenaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Stores listeners in septenaryValueListeners per instance; dispose removes this instance's
   * entry.
   */
  public void addSeptenaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (septenaryValueListeners == null) {
      septenaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)septenaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      septenaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes a listener; an emptied ListenerSet is discarded, and the next add creates a new one.
   */
  public void removeSeptenaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(septenaryValueListeners != null));
    if (septenaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)septenaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          septenaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads octonaryValue after asserting editability.
   */
  public MonitorPart getOctonaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.octonaryValue;
  }
  
  /**
   * Forwards to the MonitorPart overload after casting.
   */
  public void setOctonaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setOctonaryValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to octonaryValue using octonaryDescriptor.
   */
  protected void setOctonaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // The result feeds both the attach branch and the detach branch below.
    boolean strong = getContext().octonaryDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.octonaryValue))
    {
      bindValue(getContext().octonaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.octonaryValue;
      this.octonaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().octonaryDescriptor(), this);
        onValueAttached(value);
      }
      // Gives subclasses the old value; the new one is readable through the field or getter.
      onOctonaryValueChanged(oldValue);
      if (octonaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)octonaryValueListeners.get(this);
        if (listenerSet != null) {
          // Notifies with the new value first and the old second.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().octonaryDescriptor()), value, oldValue);
        }
      }
      // The old value stays attached through notification and is detached afterwards when held
      // strongly.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onOctonaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Creates octonaryValueListeners on first use for any instance.
   */
  public void addOctonaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (octonaryValueListeners == null) {
      octonaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)octonaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      octonaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Prunes this instance's entry from octonaryValueListeners once it has no listeners.
   */
  public void removeOctonaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(octonaryValueListeners != null));
    if (octonaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)octonaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          octonaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads nonaryValue after the editability assert.
   */
  public MonitorPart getNonaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.nonaryValue;
  }
  
  /**
   * Casts and forwards; the duplicate editability check costs nothing when assertions are off.
   */
  public void setNonaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setNonaryValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to nonaryValue using nonaryDescriptor.
   */
  protected void setNonaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // With a strong descriptor this object takes part in the value's attach and detach; with any
    // other strength it only stores the reference.
    boolean strong = getContext().nonaryDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.nonaryValue))
    {
      bindValue(getContext().nonaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.nonaryValue;
      this.nonaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().nonaryDescriptor(), this);
        onValueAttached(value);
      }
      // Runs after the field update and any attachment.
      onNonaryValueChanged(oldValue);
      if (nonaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)nonaryValueListeners.get(this);
        if (listenerSet != null) {
          // Listeners get a BindingSpec that identifies this object and nonaryDescriptor.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().nonaryDescriptor()), value, oldValue);
        }
      }
      // Detaches the replaced value last, and only for a strong descriptor.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onNonaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily builds the static map and per-instance set, then appends the listener.
   */
  public void addNonaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (nonaryValueListeners == null) {
      nonaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)nonaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      nonaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Mirrors the add method and removes the instance entry once it is empty.
   */
  public void removeNonaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(nonaryValueListeners != null));
    if (nonaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)nonaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          nonaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads denaryValue behind the editability assert.
   */
  public MonitorPart getDenaryValue()
  {
    assert (Asserts.check(isEditable()));
    return this.denaryValue;
  }
  
  /**
   * Casts the Settable and delegates to the protected overload.
   */
  public void setDenaryValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setDenaryValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to denaryValue using denaryDescriptor.
   */
  protected void setDenaryValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // The strength lookup happens before the equality test, so it is computed even when the set
    // turns out to be a no-op.
    boolean strong = getContext().denaryDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.denaryValue))
    {
      bindValue(getContext().denaryDescriptor(), this, value, false);
      MonitorPart oldValue = this.denaryValue;
      this.denaryValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().denaryDescriptor(), this);
        onValueAttached(value);
      }
      // Hook for subclasses, run before external listeners.
      onDenaryValueChanged(oldValue);
      if (denaryValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)denaryValueListeners.get(this);
        if (listenerSet != null) {
          // Fires only if this instance has a denary ListenerSet.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().denaryDescriptor()), value, oldValue);
        }
      }
      // The strongly held predecessor is detached after every observer has seen it.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onDenaryValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Registers in denaryValueListeners; the entry lives until its count drops to zero or dispose
   * runs.
   */
  public void addDenaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (denaryValueListeners == null) {
      denaryValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)denaryValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      denaryValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and prunes an empty entry.
   */
  public void removeDenaryValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(denaryValueListeners != null));
    if (denaryValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)denaryValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          denaryValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads elevenValue behind the editability assert.
   */
  public MonitorPart getElevenValue()
  {
    assert (Asserts.check(isEditable()));
    return this.elevenValue;
  }
  
  /**
   * Forwards after the cast to MonitorPart.
   */
  public void setElevenValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setElevenValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to elevenValue using elevenDescriptor.
   */
  protected void setElevenValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Strength chooses between owning attachment and a plain reference for this slot.
    boolean strong = getContext().elevenDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.elevenValue))
    {
      bindValue(getContext().elevenDescriptor(), this, value, false);
      MonitorPart oldValue = this.elevenValue;
      this.elevenValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().elevenDescriptor(), this);
        onValueAttached(value);
      }
      // onElevenValueChanged sees the new field value and receives the old one.
      onElevenValueChanged(oldValue);
      if (elevenValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)elevenValueListeners.get(this);
        if (listenerSet != null) {
          // The new BindingSpec pairs this object with elevenDescriptor for the listeners.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().elevenDescriptor()), value, oldValue);
        }
      }
      // Detaching last keeps the old value attached while the hook and listeners run.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onElevenValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * The first call for this slot on any instance allocates elevenValueListeners.
   */
  public void addElevenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (elevenValueListeners == null) {
      elevenValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)elevenValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      elevenValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Drops this instance's entry from elevenValueListeners when its count reaches zero.
   */
  public void removeElevenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(elevenValueListeners != null));
    if (elevenValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)elevenValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          elevenValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads twelveValue behind the editability assert.
   */
  public MonitorPart getTwelveValue()
  {
    assert (Asserts.check(isEditable()));
    return this.twelveValue;
  }
  
  /**
   * Casts and delegates to the MonitorPart overload.
   */
  public void setTwelveValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setTwelveValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to twelveValue using twelveDescriptor.
   */
  protected void setTwelveValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // A strong descriptor pairs attach on set with detach on replacement.
    boolean strong = getContext().twelveDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.twelveValue))
    {
      bindValue(getContext().twelveDescriptor(), this, value, false);
      MonitorPart oldValue = this.twelveValue;
      this.twelveValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().twelveDescriptor(), this);
        onValueAttached(value);
      }
      // Runs only after an effective change, never for an equal value.
      onTwelveValueChanged(oldValue);
      if (twelveValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)twelveValueListeners.get(this);
        if (listenerSet != null) {
          // Listeners for other instances in twelveValueListeners are not called.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().twelveDescriptor()), value, oldValue);
        }
      }
      // The strongly held old value is detached after notification.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onTwelveValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Adds to this instance's ListenerSet, creating map and set as needed.
   */
  public void addTwelveValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (twelveValueListeners == null) {
      twelveValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)twelveValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      twelveValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Symmetric removal that prunes an empty entry.
   */
  public void removeTwelveValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(twelveValueListeners != null));
    if (twelveValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)twelveValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          twelveValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads thirteenValue behind the editability assert.
   */
  public MonitorPart getThirteenValue()
  {
    assert (Asserts.check(isEditable()));
    return this.thirteenValue;
  }
  
  /**
   * Forwards after casting the Settable.
   */
  public void setThirteenValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setThirteenValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to thirteenValue using thirteenDescriptor.
   */
  protected void setThirteenValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Reading strength per call means a descriptor change in the registry affects the next set.
    boolean strong = getContext().thirteenDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.thirteenValue))
    {
      bindValue(getContext().thirteenDescriptor(), this, value, false);
      MonitorPart oldValue = this.thirteenValue;
      this.thirteenValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().thirteenDescriptor(), this);
        onValueAttached(value);
      }
      // The subclass hook runs between attachment and listener notification.
      onThirteenValueChanged(oldValue);
      if (thirteenValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)thirteenValueListeners.get(this);
        if (listenerSet != null) {
          // Listeners receive the new and then the old value with a fresh BindingSpec.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().thirteenDescriptor()), value, oldValue);
        }
      }
      // The old value is detached last, and only when held strongly.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onThirteenValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily allocates thirteenValueListeners and this instance's set.
   */
  public void addThirteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (thirteenValueListeners == null) {
      thirteenValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)thirteenValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      thirteenValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and deletes an empty entry.
   */
  public void removeThirteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(thirteenValueListeners != null));
    if (thirteenValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)thirteenValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          thirteenValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads fourteenValue behind the editability assert.
   */
  public MonitorPart getFourteenValue()
  {
    assert (Asserts.check(isEditable()));
    return this.fourteenValue;
  }
  
  /**
   * Casts and delegates to the MonitorPart overload.
   */
  public void setFourteenValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setFourteenValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to fourteenValue using fourteenDescriptor.
   */
  protected void setFourteenValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Strength gates attachment of the incoming value and detachment of the outgoing one.
    boolean strong = getContext().fourteenDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.fourteenValue))
    {
      bindValue(getContext().fourteenDescriptor(), this, value, false);
      MonitorPart oldValue = this.fourteenValue;
      this.fourteenValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().fourteenDescriptor(), this);
        onValueAttached(value);
      }
      // The hook receives the value being replaced.
      onFourteenValueChanged(oldValue);
      if (fourteenValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)fourteenValueListeners.get(this);
        if (listenerSet != null) {
          // Fires per-instance listeners only when the map and an entry for this instance both
          // exist.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().fourteenDescriptor()), value, oldValue);
        }
      }
      // Detachment follows every notification so observers see an intact old value.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onFourteenValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Creates fourteenValueListeners on first registration for this slot on any instance.
   */
  public void addFourteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (fourteenValueListeners == null) {
      fourteenValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)fourteenValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      fourteenValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Prunes this instance's entry once its last listener is removed.
   */
  public void removeFourteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(fourteenValueListeners != null));
    if (fourteenValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)fourteenValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          fourteenValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads fifteenValue behind the editability assert.
   */
  public MonitorPart getFifteenValue()
  {
    assert (Asserts.check(isEditable()));
    return this.fifteenValue;
  }
  
  /**
   * Forwards after the cast to MonitorPart.
   */
  public void setFifteenValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setFifteenValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to fifteenValue using fifteenDescriptor.
   */
  protected void setFifteenValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // The strength of fifteenDescriptor decides whether this object attaches the value it is
    // given.
    boolean strong = getContext().fifteenDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.fifteenValue))
    {
      bindValue(getContext().fifteenDescriptor(), this, value, false);
      MonitorPart oldValue = this.fifteenValue;
      this.fifteenValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().fifteenDescriptor(), this);
        onValueAttached(value);
      }
      // Called after any attachment and before listeners.
      onFifteenValueChanged(oldValue);
      if (fifteenValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)fifteenValueListeners.get(this);
        if (listenerSet != null) {
          // Each listener call carries a new BindingSpec for this object and fifteenDescriptor.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().fifteenDescriptor()), value, oldValue);
        }
      }
      // A strongly held old value is detached after notification.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onFifteenValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Adds to fifteenValueListeners, allocating lazily.
   */
  public void addFifteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (fifteenValueListeners == null) {
      fifteenValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)fifteenValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      fifteenValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and drops an emptied entry.
   */
  public void removeFifteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(fifteenValueListeners != null));
    if (fifteenValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)fifteenValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          fifteenValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads sixteenValue behind the editability assert.
   */
  public MonitorPart getSixteenValue()
  {
    assert (Asserts.check(isEditable()));
    return this.sixteenValue;
  }
  
  /**
   * Casts and delegates to the protected overload.
   */
  public void setSixteenValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setSixteenValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to sixteenValue using sixteenDescriptor.
   */
  protected void setSixteenValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Decides ownership for this slot; a weak descriptor leaves attachment to other code.
    boolean strong = getContext().sixteenDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.sixteenValue))
    {
      bindValue(getContext().sixteenDescriptor(), this, value, false);
      MonitorPart oldValue = this.sixteenValue;
      this.sixteenValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().sixteenDescriptor(), this);
        onValueAttached(value);
      }
      // Subclass hook, called with the old value.
      onSixteenValueChanged(oldValue);
      if (sixteenValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)sixteenValueListeners.get(this);
        if (listenerSet != null) {
          // Notifies only this instance's sixteen listeners.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().sixteenDescriptor()), value, oldValue);
        }
      }
      // Detaches the previous value last when it was held strongly.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onSixteenValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Creates map and set on demand, then adds the listener.
   */
  public void addSixteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (sixteenValueListeners == null) {
      sixteenValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)sixteenValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      sixteenValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Symmetric to the add method, pruning empty entries.
   */
  public void removeSixteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(sixteenValueListeners != null));
    if (sixteenValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)sixteenValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          sixteenValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads seventeenValue behind the editability assert.
   */
  public MonitorPart getSeventeenValue()
  {
    assert (Asserts.check(isEditable()));
    return this.seventeenValue;
  }
  
  /**
   * Forwards after casting the Settable.
   */
  public void setSeventeenValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setSeventeenValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to seventeenValue using seventeenDescriptor.
   */
  protected void setSeventeenValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Strength is computed before the equality test and applied only if the value changes.
    boolean strong = getContext().seventeenDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.seventeenValue))
    {
      bindValue(getContext().seventeenDescriptor(), this, value, false);
      MonitorPart oldValue = this.seventeenValue;
      this.seventeenValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().seventeenDescriptor(), this);
        onValueAttached(value);
      }
      // Runs before listeners, after the field update.
      onSeventeenValueChanged(oldValue);
      if (seventeenValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)seventeenValueListeners.get(this);
        if (listenerSet != null) {
          // Listeners get the new value before the old one.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().seventeenDescriptor()), value, oldValue);
        }
      }
      // The old value is detached after observers, and only under a strong descriptor.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onSeventeenValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Registers in seventeenValueListeners, keyed by this instance.
   */
  public void addSeventeenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (seventeenValueListeners == null) {
      seventeenValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)seventeenValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      seventeenValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and prunes an empty entry.
   */
  public void removeSeventeenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(seventeenValueListeners != null));
    if (seventeenValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)seventeenValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          seventeenValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads eighteenValue behind the editability assert.
   */
  public MonitorPart getEighteenValue()
  {
    assert (Asserts.check(isEditable()));
    return this.eighteenValue;
  }
  
  /**
   * Casts and delegates.
   */
  public void setEighteenValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setEighteenValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to eighteenValue using eighteenDescriptor.
   */
  protected void setEighteenValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // A strong descriptor makes this object attach the new value and detach the old.
    boolean strong = getContext().eighteenDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.eighteenValue))
    {
      bindValue(getContext().eighteenDescriptor(), this, value, false);
      MonitorPart oldValue = this.eighteenValue;
      this.eighteenValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().eighteenDescriptor(), this);
        onValueAttached(value);
      }
      // Hook receiving the replaced value.
      onEighteenValueChanged(oldValue);
      if (eighteenValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)eighteenValueListeners.get(this);
        if (listenerSet != null) {
          // A fresh BindingSpec per notification, built from eighteenDescriptor.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().eighteenDescriptor()), value, oldValue);
        }
      }
      // Detaches the strongly held predecessor last.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onEighteenValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily allocates eighteenValueListeners and this instance's set.
   */
  public void addEighteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (eighteenValueListeners == null) {
      eighteenValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)eighteenValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      eighteenValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Prunes this instance's entry when it empties.
   */
  public void removeEighteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(eighteenValueListeners != null));
    if (eighteenValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)eighteenValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          eighteenValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads nineteenValue behind the editability assert.
   */
  public MonitorPart getNineteenValue()
  {
    assert (Asserts.check(isEditable()));
    return this.nineteenValue;
  }
  
  /**
   * Forwards after the cast.
   */
  public void setNineteenValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setNineteenValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to nineteenValue using nineteenDescriptor.
   */
  protected void setNineteenValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Strength decides ownership of nineteen values.
    boolean strong = getContext().nineteenDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.nineteenValue))
    {
      bindValue(getContext().nineteenDescriptor(), this, value, false);
      MonitorPart oldValue = this.nineteenValue;
      this.nineteenValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().nineteenDescriptor(), this);
        onValueAttached(value);
      }
      // Runs once per effective change.
      onNineteenValueChanged(oldValue);
      if (nineteenValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)nineteenValueListeners.get(this);
        if (listenerSet != null) {
          // Notifies only this instance's listeners for this slot.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().nineteenDescriptor()), value, oldValue);
        }
      }
      // The old value is detached after every observer runs.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onNineteenValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Creates nineteenValueListeners on first use.
   */
  public void addNineteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (nineteenValueListeners == null) {
      nineteenValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)nineteenValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      nineteenValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and deletes an empty entry.
   */
  public void removeNineteenValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(nineteenValueListeners != null));
    if (nineteenValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)nineteenValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          nineteenValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads twentyValue behind the editability assert.
   */
  public MonitorPart getTwentyValue()
  {
    assert (Asserts.check(isEditable()));
    return this.twentyValue;
  }
  
  /**
   * Casts and delegates.
   */
  public void setTwentyValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setTwentyValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to twentyValue using twentyDescriptor.
   */
  protected void setTwentyValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Attach and detach for this slot depend on twentyDescriptor being STRONG.
    boolean strong = getContext().twentyDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.twentyValue))
    {
      bindValue(getContext().twentyDescriptor(), this, value, false);
      MonitorPart oldValue = this.twentyValue;
      this.twentyValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().twentyDescriptor(), this);
        onValueAttached(value);
      }
      // Hook called with the old value after the field update.
      onTwentyValueChanged(oldValue);
      if (twentyValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)twentyValueListeners.get(this);
        if (listenerSet != null) {
          // Fires with a new BindingSpec, the new value and the old value.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().twentyDescriptor()), value, oldValue);
        }
      }
      // Detaches the strongly held predecessor last.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onTwentyValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily allocates the map and set, then adds the listener.
   */
  public void addTwentyValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (twentyValueListeners == null) {
      twentyValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)twentyValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      twentyValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Prunes an emptied entry from twentyValueListeners.
   */
  public void removeTwentyValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(twentyValueListeners != null));
    if (twentyValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)twentyValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          twentyValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads twentyOneValue behind the editability assert.
   */
  public MonitorPart getTwentyOneValue()
  {
    assert (Asserts.check(isEditable()));
    return this.twentyOneValue;
  }
  
  /**
   * Forwards after casting.
   */
  public void setTwentyOneValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setTwentyOneValue((MonitorPart)value);
  }
  
  /**
   * Applies the shared replace sequence to twentyOneValue using twentyOneDescriptor.
   */
  protected void setTwentyOneValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Strength governs ownership for the last MonitorPart slot before the endpoints.
    boolean strong = getContext().twentyOneDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.twentyOneValue))
    {
      bindValue(getContext().twentyOneDescriptor(), this, value, false);
      MonitorPart oldValue = this.twentyOneValue;
      this.twentyOneValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().twentyOneDescriptor(), this);
        onValueAttached(value);
      }
      // Hook before listeners.
      onTwentyOneValueChanged(oldValue);
      if (twentyOneValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)twentyOneValueListeners.get(this);
        if (listenerSet != null) {
          // Listeners identify the slot through twentyOneDescriptor in the BindingSpec.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().twentyOneDescriptor()), value, oldValue);
        }
      }
      // The strongly held old value is detached after notification.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onTwentyOneValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Registers in twentyOneValueListeners, created on first use.
   */
  public void addTwentyOneValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (twentyOneValueListeners == null) {
      twentyOneValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)twentyOneValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      twentyOneValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and drops an empty entry.
   */
  public void removeTwentyOneValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(twentyOneValueListeners != null));
    if (twentyOneValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)twentyOneValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          twentyOneValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns the endpoint created in onCreated or read, or the one installed by setEndpointA.
   */
  public Endpoint getEndpointA()
  {
    assert (Asserts.check(isEditable()));
    return this.endpointA;
  }
  
  /**
   * Accepts any Attachment; with assertions off, a non-Endpoint fails at the cast.
   */
  public void setEndpointA(Attachment value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof Endpoint));
    assert (Asserts.check(isEditable()));
    // The cast selects the Endpoint overload instead of recursing into this one.
    setEndpointA((Endpoint)value);
  }
  
  /**
   * Unlike the value setters, this reads no descriptor strength: a changed endpoint is always
   * attached and the one it replaces always detached. Replacing the endpoint that createEndpointA
   * produced therefore detaches it.
   */
  protected void setEndpointA(Endpoint value)
  {
    assert (value != null);
    assert ((value instanceof Endpoint));
    assert (isEditable());
    // An endpoint equal to the current one is ignored, including for attach and detach.
    if (!value.equals(this.endpointA))
    {
      // Endpoint setters pass true as bindValue's last argument, where value setters pass false.
      bindValue(getContext().endpointADescriptor(), this, value, true);
      Endpoint oldValue = this.endpointA;
      this.endpointA = value;
      // Attachment is unconditional here, so any endpoint set through this method ends up attached
      // to this object.
      if (value != null)
      {
        value.attach(getContext().endpointADescriptor(), this);
        onValueAttached(value);
      }
      // The hook sees endpointA already replaced and attached.
      onEndpointAChanged(oldValue);
      if (endpointAListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)endpointAListeners.get(this);
        if (listenerSet != null) {
          // Listeners receive the BindingSpec for endpointADescriptor, the new endpoint and then
          // the old one.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().endpointADescriptor()), value, oldValue);
        }
      }
      // The previous endpoint is detached after notification, whatever the descriptor strength.
      if (oldValue != null) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * Empty extension point apart from the assert.
   */
  protected void onEndpointAChanged(Endpoint oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Stores listeners in endpointAListeners per instance.
   */
  public void addEndpointAListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (endpointAListeners == null) {
      endpointAListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)endpointAListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      endpointAListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and prunes an empty entry.
   */
  public void removeEndpointAListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(endpointAListeners != null));
    if (endpointAListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)endpointAListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          endpointAListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns the current endpointB, created by createEndpointB unless later replaced.
   */
  public Endpoint getEndpointB()
  {
    assert (Asserts.check(isEditable()));
    return this.endpointB;
  }
  
  /**
   * Casts the Attachment to Endpoint and delegates.
   */
  public void setEndpointB(Attachment value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof Endpoint));
    assert (Asserts.check(isEditable()));
    setEndpointB((Endpoint)value);
  }
  
  /**
   * Same unconditional attach and detach sequence as setEndpointA, keyed on endpointBDescriptor.
   */
  protected void setEndpointB(Endpoint value)
  {
    assert (value != null);
    assert ((value instanceof Endpoint));
    assert (isEditable());
    // Equal endpoints leave the slot and its attachments untouched.
    if (!value.equals(this.endpointB))
    {
      // Binds with the endpoint flag set to true before the field changes.
      bindValue(getContext().endpointBDescriptor(), this, value, true);
      Endpoint oldValue = this.endpointB;
      this.endpointB = value;
      // The new endpoint is attached before the hook and listeners run.
      if (value != null)
      {
        value.attach(getContext().endpointBDescriptor(), this);
        onValueAttached(value);
      }
      // Hook receives the outgoing endpoint.
      onEndpointBChanged(oldValue);
      if (endpointBListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)endpointBListeners.get(this);
        if (listenerSet != null) {
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().endpointBDescriptor()), value, oldValue);
        }
      }
      // The outgoing endpoint is detached only after listeners return.
      if (oldValue != null) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * No-op hook apart from the editability assert.
   */
  protected void onEndpointBChanged(Endpoint oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily allocates endpointBListeners and this instance's set.
   */
  public void addEndpointBListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (endpointBListeners == null) {
      endpointBListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)endpointBListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      endpointBListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Drops this instance's entry once no endpointB listeners remain.
   */
  public void removeEndpointBListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(endpointBListeners != null));
    if (endpointBListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)endpointBListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          endpointBListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns endpointC, filled by createEndpointC unless later replaced.
   */
  public Endpoint getEndpointC()
  {
    assert (Asserts.check(isEditable()));
    return this.endpointC;
  }
  
  /**
   * Type-widening forwarder with a cast to Endpoint.
   */
  public void setEndpointC(Attachment value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof Endpoint));
    assert (Asserts.check(isEditable()));
    setEndpointC((Endpoint)value);
  }
  
  /**
   * Replaces endpointC with unconditional attach and detach; equal endpoints are ignored.
   */
  protected void setEndpointC(Endpoint value)
  {
    assert (value != null);
    assert ((value instanceof Endpoint));
    assert (isEditable());
    if (!value.equals(this.endpointC))
    {
      // Same bindValue call shape as the other endpoints, with true as the last argument.
      bindValue(getContext().endpointCDescriptor(), this, value, true);
      Endpoint oldValue = this.endpointC;
      this.endpointC = value;
      // Every new endpointC is attached, whatever its descriptor's strength.
      if (value != null)
      {
        value.attach(getContext().endpointCDescriptor(), this);
        onValueAttached(value);
      }
      onEndpointCChanged(oldValue);
      if (endpointCListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)endpointCListeners.get(this);
        if (listenerSet != null) {
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().endpointCDescriptor()), value, oldValue);
        }
      }
      // The replaced endpoint is detached after notification.
      if (oldValue != null) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * Subclass hook called with the previous endpoint.
   */
  protected void onEndpointCChanged(Endpoint oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Registers in endpointCListeners, created on first use.
   */
  public void addEndpointCListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (endpointCListeners == null) {
      endpointCListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)endpointCListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      endpointCListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and prunes an empty entry.
   */
  public void removeEndpointCListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(endpointCListeners != null));
    if (endpointCListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)endpointCListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          endpointCListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns endpointD, filled by createEndpointD unless later replaced.
   */
  public Endpoint getEndpointD()
  {
    assert (Asserts.check(isEditable()));
    return this.endpointD;
  }
  
  /**
   * Casts and delegates to the Endpoint overload.
   */
  public void setEndpointD(Attachment value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof Endpoint));
    assert (Asserts.check(isEditable()));
    setEndpointD((Endpoint)value);
  }
  
  /**
   * Replaces endpointD, always attaching the new endpoint and detaching the old one.
   */
  protected void setEndpointD(Endpoint value)
  {
    assert (value != null);
    assert ((value instanceof Endpoint));
    assert (isEditable());
    if (!value.equals(this.endpointD))
    {
      // Called before the field changes, with the endpoint flag set to true.
      bindValue(getContext().endpointDDescriptor(), this, value, true);
      Endpoint oldValue = this.endpointD;
      this.endpointD = value;
      // Attachment to this object uses endpointDDescriptor.
      if (value != null)
      {
        value.attach(getContext().endpointDDescriptor(), this);
        onValueAttached(value);
      }
      onEndpointDChanged(oldValue);
      if (endpointDListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)endpointDListeners.get(this);
        if (listenerSet != null) {
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().endpointDDescriptor()), value, oldValue);
        }
      }
      // The old endpoint is detached last, after the hook and listeners.
      if (oldValue != null) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * Empty hook for subclasses.
   */
  protected void onEndpointDChanged(Endpoint oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily allocates endpointDListeners and this instance's set.
   */
  public void addEndpointDListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (endpointDListeners == null) {
      endpointDListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)endpointDListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      endpointDListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Prunes this instance's entry once it has no listeners.
   */
  public void removeEndpointDListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(endpointDListeners != null));
    if (endpointDListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)endpointDListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          endpointDListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns endpointE, filled by createEndpointE unless later replaced.
   */
  public Endpoint getEndpointE()
  {
    assert (Asserts.check(isEditable()));
    return this.endpointE;
  }
  
  /**
   * Casts the Attachment and delegates.
   */
  public void setEndpointE(Attachment value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof Endpoint));
    assert (Asserts.check(isEditable()));
    setEndpointE((Endpoint)value);
  }
  
  /**
   * The last endpoint setter; same unconditional attach and detach sequence, keyed on
   * endpointEDescriptor.
   */
  protected void setEndpointE(Endpoint value)
  {
    assert (value != null);
    assert ((value instanceof Endpoint));
    assert (isEditable());
    if (!value.equals(this.endpointE))
    {
      // Binds with the endpoint flag set to true.
      bindValue(getContext().endpointEDescriptor(), this, value, true);
      Endpoint oldValue = this.endpointE;
      this.endpointE = value;
      // The new endpoint is attached and reported through onValueAttached.
      if (value != null)
      {
        value.attach(getContext().endpointEDescriptor(), this);
        onValueAttached(value);
      }
      onEndpointEChanged(oldValue);
      if (endpointEListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)endpointEListeners.get(this);
        if (listenerSet != null) {
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().endpointEDescriptor()), value, oldValue);
        }
      }
      // The old endpoint is detached after notification.
      if (oldValue != null) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * Hook receiving the replaced endpoint.
   */
  protected void onEndpointEChanged(Endpoint oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Registers in endpointEListeners per instance.
   */
  public void addEndpointEListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (endpointEListeners == null) {
      endpointEListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)endpointEListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      endpointEListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and drops an empty entry.
   */
  public void removeEndpointEListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(endpointEListeners != null));
    if (endpointEListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)endpointEListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          endpointEListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Reads twentyTwoValue behind the editability assert.
   */
  public MonitorPart getTwentyTwoValue()
  {
    assert (Asserts.check(isEditable()));
    return this.twentyTwoValue;
  }
  
  /**
   * Casts the Settable and forwards.
   */
  public void setTwentyTwoValue(Settable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof MonitorPart));
    assert (Asserts.check(isEditable()));
    setTwentyTwoValue((MonitorPart)value);
  }
  
  /**
   * Back to the strength-dependent sequence of the value slots, keyed on twentyTwoDescriptor.
   */
  protected void setTwentyTwoValue(MonitorPart value)
  {
    assert (value != null);
    assert ((value instanceof MonitorPart));
    assert (isEditable());
    // Unlike the endpoints just above, this slot attaches and detaches only under a strong
    // descriptor.
    boolean strong = getContext().twentyTwoDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.twentyTwoValue))
    {
      bindValue(getContext().twentyTwoDescriptor(), this, value, false);
      MonitorPart oldValue = this.twentyTwoValue;
      this.twentyTwoValue = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().twentyTwoDescriptor(), this);
        onValueAttached(value);
      }
      // Hook runs after the field update, before listeners.
      onTwentyTwoValueChanged(oldValue);
      if (twentyTwoValueListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)twentyTwoValueListeners.get(this);
        if (listenerSet != null) {
          // Listeners receive a BindingSpec for twentyTwoDescriptor.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().twentyTwoDescriptor()), value, oldValue);
        }
      }
      // The strongly held old value is detached last.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  protected void onTwentyTwoValueChanged(MonitorPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily allocates twentyTwoValueListeners and this instance's set.
   */
  public void addTwentyTwoValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (twentyTwoValueListeners == null) {
      twentyTwoValueListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)twentyTwoValueListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      twentyTwoValueListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Prunes an emptied entry.
   */
  public void removeTwentyTwoValueListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(twentyTwoValueListeners != null));
    if (twentyTwoValueListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)twentyTwoValueListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          twentyTwoValueListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns the second ClipData slot after asserting editability.
   */
  public ClipData getSecondaryBundle()
  {
    assert (Asserts.check(isEditable()));
    return this.secondaryBundle;
  }
  
  /**
   * Accepts any ModelPart and casts it to ClipData, as setBundleSlot does.
   */
  public void setSecondaryBundle(ModelPart value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof ClipData));
    assert (Asserts.check(isEditable()));
    // The cast selects the ClipData overload.
    setSecondaryBundle((ClipData)value);
  }
  
  /**
   * Applies the shared replace sequence to secondaryBundle using secondaryBundleDescriptor.
   */
  protected void setSecondaryBundle(ClipData value)
  {
    assert (value != null);
    assert ((value instanceof ClipData));
    assert (isEditable());
    // Strength decides whether this object owns the attachment of the ClipData it holds.
    boolean strong = getContext().secondaryBundleDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.secondaryBundle))
    {
      bindValue(getContext().secondaryBundleDescriptor(), this, value, false);
      ClipData oldValue = this.secondaryBundle;
      this.secondaryBundle = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().secondaryBundleDescriptor(), this);
        onValueAttached(value);
      }
      // Hook receiving the previous ClipData.
      onSecondaryBundleChanged(oldValue);
      if (secondaryBundleListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)secondaryBundleListeners.get(this);
        if (listenerSet != null) {
          // Notifies only listeners registered for secondaryBundle on this instance.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().secondaryBundleDescriptor()), value, oldValue);
        }
      }
      // The strongly held predecessor is detached after notification.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * Empty extension point apart from the assert.
   */
  protected void onSecondaryBundleChanged(ClipData oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Uses secondaryBundleListeners, separate from bundleSlotListeners.
   */
  public void addSecondaryBundleListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (secondaryBundleListeners == null) {
      secondaryBundleListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)secondaryBundleListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      secondaryBundleListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * Removes the listener and prunes an empty entry.
   */
  public void removeSecondaryBundleListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(secondaryBundleListeners != null));
    if (secondaryBundleListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)secondaryBundleListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        if (listenerSet.getListenerCount() == 0) {
          secondaryBundleListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Returns the SendPart slot after asserting editability.
   */
  public SendPart getModeSetting()
  {
    assert (Asserts.check(isEditable()));
    return this.modeSetting;
  }
  
  /**
   * Accepts a SendSettable and casts it to SendPart; with assertions off a wrong type fails at the
   * cast.
   */
  public void setModeSetting(SendSettable value)
  {
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(value instanceof SendPart));
    assert (Asserts.check(isEditable()));
    // The cast selects the protected SendPart overload.
    setModeSetting((SendPart)value);
  }
  
  /**
   * Applies the shared replace sequence to modeSetting using modeSettingDescriptor.
   */
  protected void setModeSetting(SendPart value)
  {
    assert (value != null);
    assert ((value instanceof SendPart));
    assert (isEditable());
    // Strength of modeSettingDescriptor gates attach and detach for this slot.
    boolean strong = getContext().modeSettingDescriptor().strength() == ReferenceStrength.STRONG;
    if (!value.equals(this.modeSetting))
    {
      bindValue(getContext().modeSettingDescriptor(), this, value, false);
      SendPart oldValue = this.modeSetting;
      this.modeSetting = value;
      if ((value != null) && (strong))
      {
        value.attach(getContext().modeSettingDescriptor(), this);
        onValueAttached(value);
      }
      // Hook runs with the old SendPart after the field update.
      onModeSettingChanged(oldValue);
      if (modeSettingListeners != null)
      {
        ListenerSet listenerSet = (ListenerSet)modeSettingListeners.get(this);
        if (listenerSet != null) {
          // Listeners get the new and then the old SendPart with a fresh BindingSpec.
          listenerSet.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getContext().modeSettingDescriptor()), value, oldValue);
        }
      }
      // The old value is detached last when held strongly.
      if ((oldValue != null) && (strong)) {
        oldValue.detach((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
      }
    }
  }
  
  /**
   * No-op hook apart from the editability assert.
   */
  protected void onModeSettingChanged(SendPart oldValue)
  {
    assert (Asserts.check(isEditable()));
  }
  
  /**
   * Lazily allocates modeSettingListeners and this instance's set.
   */
  public void addModeSettingListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(!isDisposed()));
    if (modeSettingListeners == null) {
      modeSettingListeners = new HashMap();
    }
    ListenerSet listenerSet = (ListenerSet)modeSettingListeners.get(this);
    if (listenerSet == null)
    {
      listenerSet = new ListenerSet();
      modeSettingListeners.put(this, listenerSet);
    }
    listenerSet.addListener(listener);
  }
  
  /**
   * The last of the thirty remove methods; the same pruning rule applies.
   */
  public void removeModeSettingListener(ValueListener listener)
  {
    assert (Asserts.check(listener != null));
    assert (Asserts.check(isEditable()));
    assert (Asserts.check(modeSettingListeners != null));
    if (modeSettingListeners != null)
    {
      ListenerSet listenerSet = (ListenerSet)modeSettingListeners.get(this);
      if (listenerSet != null)
      {
        listenerSet.removeListener(listener);
        // With this entry gone, dispose has nothing left to remove from this map for this
        // instance.
        if (listenerSet.getListenerCount() == 0) {
          modeSettingListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Exposes the shared registry as a ContextRef.
   */
  @Override
  public ContextRef getContextRef()
  {
    return getContext();
  }
  
  /**
   * Returns the copy() result typed as a Duplicable.
   */
  @Override
  public com.drarovan.ramona.core.Duplicable copyAsDuplicable()
  {
    return copy();
  }
  
  /**
   * Exposes the same registry object as a LayerRef.
   */
  @Override
  public LayerRef getLayerRef()
  {
    return getContext();
  }
  
  /**
   * Returns copy() typed as BaseObject8.
   */
  @Override
  public BaseObject8 copyAsObject()
  {
    return copy();
  }
  
  /**
   * Returns copy() typed as a ChainContext.
   */
  @Override
  public com.drarovan.ramona.core.ChainContext copyAsChainContext()
  {
    return copy();
  }
  
  /**
   * Exposes the same registry object as the Container.
   */
  @Override
  public Container2 getContainer()
  {
    return getContext();
  }
  
  /**
   * Overrides Object.clone to return copy(), so cloning goes through CopyFactory instead of a
   * field-by-field shallow copy.
   */
  @Override
  public Object clone()
  {
    return copy();
  }
}
