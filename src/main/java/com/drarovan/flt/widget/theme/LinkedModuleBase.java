/*
 * Keeps twenty object references and one int capacity for a linked module, and reports every
 * change to them. Each reference property has a public setter that narrows a reference type and
 * passes it to a protected setter. That setter skips equal values and calls updateLink before it
 * stores the field. When kind() marks the property STRONG, it attaches and retains the new object.
 * It then runs an overridable on...Changed hook, fires this instance's ListenerSet and detaches
 * the old object. Listener sets sit in static HashMaps keyed by the instance; add...Listener
 * creates them on demand and they are dropped when emptied or on dispose(), while references stay
 * null until initialize stores them.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import unnamed.ValueListener;
import unnamed.ListenerSet;
import unnamed.Endpoint2;
import unnamed.ReferenceStrength;
import unnamed.ContextRef;
import unnamed.ChangeContext;
import unnamed.Bindable2;
import unnamed.ClipData;
import unnamed.Node2;
import unnamed.MonitorPart;
import unnamed.ChannelPart;
import unnamed.Bank;
import unnamed.Port2;
import unnamed.Sink;
import unnamed.Owner4;
import unnamed.Settable;
import unnamed.SourceRef2;
import unnamed.LayerRef;
import unnamed.BankRef;
import unnamed.PortRef;
import unnamed.SinkRef;
import unnamed.ClipRef2;
import unnamed.OwnerRef;

/**
 * Abstract, so the instance always comes from a subclass. All twenty reference properties follow
 * one fixed sequence (updateLink, store, attach and retain, hook, fire, detach). A change to that
 * sequence should be made in every reference setter alike, or properties will start to behave
 * differently from one another.
 */
public abstract class LinkedModuleBase
   extends com.drarovan.ramona.core.ChainContext
   implements Endpoint2
{
   /**
    * Writes all twenty reference fields straight from the arguments, one assertion per argument,
    * so none may be null. It bypasses the setters, so no updateLink, attach, retain, hook or
    * listener call happens, and any earlier field value is overwritten without detach. Capacity is
    * not an argument and keeps its field default of 40. Being final, subclasses cannot replace
    * this setup path.
    */
   protected final void initialize( Node2 source,
                                    MonitorPart target,
                                    Node2 anchor,
                                    MonitorPart origin,
                                    Sink sink,
                                    Port2 input,
                                    Port2 output,
                                    Port2 gate,
                                    Port2 mixer,
                                    Port2 router,
                                    Owner4 owner,
                                    Port2 monitor,
                                    Port2 sender,
                                    ChannelPart clip,
                                    ClipData layer,
                                    ClipData lane,
                                    Bank bus,
                                    Bank bank,
                                    Port2 effect,
                                    Port2 modulator )
   {
      // Asserts.check sits inside a Java assert statement, so the check and the call itself run
      // only when assertions are enabled for this class. With assertions off, a null argument is
      // stored as given.
      assert Asserts.check( source != null );
      this.source = source;
      assert Asserts.check( target != null );
      this.target = target;
      assert Asserts.check( anchor != null );
      this.anchor = anchor;
      assert Asserts.check( origin != null );
      this.origin = origin;
      assert Asserts.check( sink != null );
      this.sink = sink;
      assert Asserts.check( input != null );
      this.input = input;
      assert Asserts.check( output != null );
      this.output = output;
      assert Asserts.check( gate != null );
      this.gate = gate;
      assert Asserts.check( mixer != null );
      this.mixer = mixer;
      assert Asserts.check( router != null );
      this.router = router;
      assert Asserts.check( owner != null );
      this.owner = owner;
      assert Asserts.check( monitor != null );
      this.monitor = monitor;
      assert Asserts.check( sender != null );
      this.sender = sender;
      assert Asserts.check( clip != null );
      this.clip = clip;
      assert Asserts.check( layer != null );
      this.layer = layer;
      assert Asserts.check( lane != null );
      this.lane = lane;
      assert Asserts.check( bus != null );
      this.bus = bus;
      assert Asserts.check( bank != null );
      this.bank = bank;
      assert Asserts.check( effect != null );
      this.effect = effect;
      assert Asserts.check( modulator != null );
      this.modulator = modulator;
   }

   /**
    * Removes this instance's entry from each of the 21 static listener maps, so no map keeps a
    * ListenerSet keyed by a disposed module. A map is null if no listener of that kind was ever
    * added by any instance, hence the guard before each removal. The referenced objects are
    * neither detached nor cleared here; the fields keep their values.
    */
   @Override
   public void dispose()
   {
      // Disposing twice fails this assertion when assertions are enabled. With them off, every
      // HashMap.remove finds no entry for this instance and changes nothing, and the base dispose
      // runs again.
      assert Asserts.check( !isDisposed() );
      if ( sourceListeners != null )
      {
         sourceListeners.remove( this );
      }
      if ( targetListeners != null )
      {
         targetListeners.remove( this );
      }
      if ( anchorListeners != null )
      {
         anchorListeners.remove( this );
      }
      if ( originListeners != null )
      {
         originListeners.remove( this );
      }
      if ( sinkListeners != null )
      {
         sinkListeners.remove( this );
      }
      // The int capacity property has its own listener map as well, so it is cleared here together
      // with the reference properties.
      if ( capacityListeners != null )
      {
         capacityListeners.remove( this );
      }
      if ( inputListeners != null )
      {
         inputListeners.remove( this );
      }
      if ( outputListeners != null )
      {
         outputListeners.remove( this );
      }
      if ( gateListeners != null )
      {
         gateListeners.remove( this );
      }
      if ( mixerListeners != null )
      {
         mixerListeners.remove( this );
      }
      if ( routerListeners != null )
      {
         routerListeners.remove( this );
      }
      if ( ownerListeners != null )
      {
         ownerListeners.remove( this );
      }
      if ( monitorListeners != null )
      {
         monitorListeners.remove( this );
      }
      if ( senderListeners != null )
      {
         senderListeners.remove( this );
      }
      if ( clipListeners != null )
      {
         clipListeners.remove( this );
      }
      if ( layerListeners != null )
      {
         layerListeners.remove( this );
      }
      if ( laneListeners != null )
      {
         laneListeners.remove( this );
      }
      if ( busListeners != null )
      {
         busListeners.remove( this );
      }
      if ( bankListeners != null )
      {
         bankListeners.remove( this );
      }
      if ( effectListeners != null )
      {
         effectListeners.remove( this );
      }
      if ( modulatorListeners != null )
      {
         modulatorListeners.remove( this );
      }
      // The base class teardown comes last, after every listener map has dropped this instance's
      // entry.
      super.dispose();
   }

   /**
    * Builds the duplicate by passing this instance, as a CopyableState, to a fresh CopyFactory.
    * copyContext, copyChain and clone all return this same call's result, so any change to copying
    * belongs here and reaches all four entry points at once.
    */
   public CopyableState copy()
   {
      return (new com.drarovan.ramona.core.CopyFactory()).copy((CopyableState)this);
   }

   /**
    * Returns the constant ContextKind.LINKED_MODULE. Every setter asks it for the per-property
    * descriptor, such as kind().source() or kind().capacity(), and for that descriptor's
    * ReferenceStrength. getContext and bindable return this same object.
    */
   public ContextKind kind()
   {
      return ContextKind.LINKED_MODULE;
   }

   /**
    * Returns the field directly, with no copy; it is null until initialize or setSource has
    * assigned it.
    */
   public Node2 getSource()
   {
      assert Asserts.check( isAccessible() );
      return this.source;
   }

   /**
    * Public entry that narrows a SourceRef2 to Node2 for the protected setter. The instanceof test
    * is only an assertion. With assertions off, a SourceRef2 that is not a Node2 fails the cast
    * with ClassCastException. A null passes the cast and then throws NullPointerException at
    * value.equals in the protected setter.
    */
   public void setSource( SourceRef2 value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Node2 );
      assert Asserts.check( isAccessible() );
      setSource( (Node2)value );
   }

   /**
    * The shared step order is: read strength, return on an equal value, call updateLink, swap the
    * field, attach and retain when STRONG, run the hook, fire listeners, then detach the old
    * value. For example, with a STRONG descriptor, replacing node A by node B attaches and retains
    * B, fires (B, A) and then detaches A. Passing A again returns at once, with no link update,
    * hook or event.
    */
   protected void setSource( Node2 value )
   {
      assert value != null;
      assert value instanceof Node2;
      assert isAccessible();
      // Strength is read once, before the equality test. The same flag decides whether the new
      // value is attached and retained and whether the old value is detached. For any strength
      // other than STRONG, only the link, hook and event steps run.
      final boolean strong = kind().source().strength() == ReferenceStrength.STRONG;
      // Equality uses the incoming value's equals method, not identity, so a distinct but equal
      // Node2 is ignored: the field keeps the old object and no event fires.
      if ( value.equals( this.source ) )
      {
         return;
      }
      // Runs while this.source still holds the old value, so updateLink sees both the current and
      // the incoming node. If it throws, the field, attachments and listeners are all left
      // untouched. Every reference setter in this class passes false as the last argument.
      updateLink( kind().source(), this, value, false );
      final Node2 oldValue;
      oldValue = this.source;
      this.source = value;
      // When the assertions hold, value is non-null here, so whether this branch runs depends only
      // on the strong flag.
      if ( ( value != null ) && strong )
      {
         value.attach( kind().source(), this );
         retain( value );
      }
      // The hook runs after the field is set and any attach is done, but before listeners are
      // told. An override therefore sees the new value through getSource and gets the old one as
      // its argument. If the hook throws, listeners are not notified and the old value stays
      // attached.
      onSourceChanged( oldValue );
      if ( sourceListeners != null )
      {
         final ListenerSet set;
         // The set is looked up by this instance in the shared static map. A map that exists but
         // has no set for this instance means no listener registered here, so nothing fires.
         set = (ListenerSet)sourceListeners.get( this );
         if ( set != null )
         {
            // Each event gets a new BindingSpec that pairs this instance with the source
            // descriptor, followed by the new value and then the old value.
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().source() ), value, oldValue );
         }
      }
      // Detach uses the locally captured oldValue and the same strong flag as attach. So a
      // listener that sets source again during the event does not change which object this call
      // detaches. The two null arguments are cast so that the detach overload taking ChangeContext
      // and ChainContext is chosen.
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Empty extension point: the base version only asserts accessibility, so an override adds
    * behaviour for source changes without needing anything else from the base.
    */
   protected void onSourceChanged( Node2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * Registers a listener for source changes on this instance only. The static map is created on
    * the first add by any instance. This instance's ListenerSet is created on its own first add
    * and reused after that. How a listener added twice is treated is up to
    * ListenerSet.addListener.
    */
   public void addSourceListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      // The map is created on demand, so it stays null until a source listener is added on any
      // instance; every reader therefore tests it for null first.
      if ( sourceListeners == null )
      {
         sourceListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)sourceListeners.get( this );
      // A missing set means this instance has no source listeners yet, or had its last one
      // removed, or was disposed; in each case a new empty set is stored before the listener is
      // added.
      if ( set == null )
      {
         set = new ListenerSet();
         sourceListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * Removes the listener from this instance's set. Once the count reaches zero, the set is
    * dropped from the map, so the next setSource finds no set and fires nothing, and the next add
    * starts a new set. The static map itself is never released.
    */
   public void removeSourceListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      // The assertion expects that a source listener was added on some instance before. The null
      // test after it makes the call a no-op when assertions are off and the map was never
      // created.
      assert Asserts.check( ( sourceListeners != null ) );
      if ( sourceListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)sourceListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            // The set is taken out only when the count is exactly zero. If the listener was not in
            // the set, the count is unchanged and the entry stays.
            if ( set.getListenerCount() == 0 )
            {
               sourceListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the stored MonitorPart; it is null before initialize runs.
    */
   public MonitorPart getTarget()
   {
      assert Asserts.check( isAccessible() );
      return this.target;
   }

   /**
    * Accepts the wider Settable type, but the assertion requires a MonitorPart. With assertions
    * off, any other Settable fails the cast with ClassCastException.
    */
   public void setTarget( Settable value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof MonitorPart );
      assert Asserts.check( isAccessible() );
      setTarget( (MonitorPart)value );
   }

   /**
    * Same step order as setSource, but with the kind().target() descriptor and strength.
    * MonitorPart values are attached, retained and detached exactly as Node2 values are.
    */
   protected void setTarget( MonitorPart value )
   {
      assert value != null;
      assert value instanceof MonitorPart;
      assert isAccessible();
      final boolean strong = kind().target().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.target ) )
      {
         return;
      }
      // updateLink gets the target descriptor, so the link change it handles is specific to this
      // property even when the same object is also stored in origin.
      updateLink( kind().target(), this, value, false );
      final MonitorPart oldValue;
      oldValue = this.target;
      this.target = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().target(), this );
         retain( value );
      }
      onTargetChanged( oldValue );
      if ( targetListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)targetListeners.get( this );
         if ( set != null )
         {
            // Only listeners added through addTargetListener on this instance receive this event;
            // origin, the other MonitorPart property, has its own map and hears nothing.
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().target() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         // The old target is detached only after its listeners have run, so during the event both
         // the old and the new objects are still attached when the descriptor is STRONG.
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Called once per actual change of target, never for a value equal to the current one, because
    * the setter returns before reaching it.
    */
   protected void onTargetChanged( MonitorPart oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * Target listeners are kept apart from source listeners. The same ValueListener can be added to
    * both and will then hear each property's events separately.
    */
   public void addTargetListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( targetListeners == null )
      {
         targetListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)targetListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         targetListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * Mirrors removeSourceListener: the emptied set is dropped, but targetListeners stays allocated
    * for other instances.
    */
   public void removeTargetListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( targetListeners != null ) );
      if ( targetListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)targetListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               targetListeners.remove( this );
            }
         }
      }
   }

   /**
    * The second Node2-typed property; it is read from its own field and never from source.
    */
   public Node2 getAnchor()
   {
      assert Asserts.check( isAccessible() );
      return this.anchor;
   }

   /**
    * anchor shares its types (SourceRef2 in, Node2 stored) with source, but it has its own
    * descriptor, hook and listener map. Nothing in this class stops one node from being both
    * source and anchor.
    */
   public void setAnchor( SourceRef2 value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Node2 );
      assert Asserts.check( isAccessible() );
      setAnchor( (Node2)value );
   }

   /**
    * Runs the same sequence as setSource, but every step uses kind().anchor(), so updateLink,
    * attach and the BindingSpec all name the anchor role.
    */
   protected void setAnchor( Node2 value )
   {
      assert value != null;
      assert value instanceof Node2;
      assert isAccessible();
      // The anchor's strength comes from its own descriptor, independent of the source's, so one
      // of the two Node2 properties may attach its value while the other does not.
      final boolean strong = kind().anchor().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.anchor ) )
      {
         return;
      }
      updateLink( kind().anchor(), this, value, false );
      final Node2 oldValue;
      oldValue = this.anchor;
      this.anchor = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().anchor(), this );
         retain( value );
      }
      // The hook runs between attach and the event, so an override that reads getAnchor sees the
      // new node already attached and retained when STRONG.
      onAnchorChanged( oldValue );
      if ( anchorListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)anchorListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().anchor() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * No-op in the base beyond the assertion; an override receives the previous anchor, which is
    * still attached at that moment if the descriptor is STRONG.
    */
   protected void onAnchorChanged( Node2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * Adding a listener does not fire an event for the current anchor; a listener hears only
    * changes made after it is registered.
    */
   public void addAnchorListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( anchorListeners == null )
      {
         anchorListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)anchorListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         anchorListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * Removing a listener whose set was already dropped finds no set and returns without effect.
    */
   public void removeAnchorListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( anchorListeners != null ) );
      if ( anchorListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)anchorListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               anchorListeners.remove( this );
            }
         }
      }
   }

   /**
    * The second MonitorPart property; its field is independent of target.
    */
   public MonitorPart getOrigin()
   {
      assert Asserts.check( isAccessible() );
      return this.origin;
   }

   /**
    * Same narrowing as setTarget: any Settable is accepted by the signature, but only a
    * MonitorPart passes the assertion and the cast.
    */
   public void setOrigin( Settable value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof MonitorPart );
      assert Asserts.check( isAccessible() );
      setOrigin( (MonitorPart)value );
   }

   /**
    * The origin descriptor supplies the strength and is passed to updateLink, attach and the
    * event, so origin changes are linked, retained and reported separately from target.
    */
   protected void setOrigin( MonitorPart value )
   {
      assert value != null;
      assert value instanceof MonitorPart;
      assert isAccessible();
      final boolean strong = kind().origin().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.origin ) )
      {
         return;
      }
      updateLink( kind().origin(), this, value, false );
      final MonitorPart oldValue;
      oldValue = this.origin;
      this.origin = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().origin(), this );
         retain( value );
      }
      // If onOriginChanged throws, the new origin is already stored and attached when STRONG, but
      // listeners are not told and the old origin is not detached.
      onOriginChanged( oldValue );
      if ( originListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)originListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().origin() ), value, oldValue );
         }
      }
      // The test uses the captured oldValue, which can be null only if the field was never set,
      // for example when origin is set before initialize; in that case there is nothing to detach.
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Default hook; it only asserts, so an override is free to read or change other properties of
    * this module.
    */
   protected void onOriginChanged( MonitorPart oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * Origin listeners live in originListeners, keyed by this instance, and are cleared by dispose.
    */
   public void addOriginListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( originListeners == null )
      {
         originListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)originListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         originListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * The assertion requires that the origin map was created earlier by some add call; the null
    * test keeps the call from throwing when assertions are off.
    */
   public void removeOriginListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( originListeners != null ) );
      if ( originListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)originListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               originListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the Sink held by this module, or null before initialize.
    */
   public Sink getSink()
   {
      assert Asserts.check( isAccessible() );
      return this.sink;
   }

   /**
    * SinkRef is the accepted type; the assertion requires a Sink, and with assertions off a
    * non-Sink fails the cast.
    */
   public void setSink( SinkRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Sink );
      assert Asserts.check( isAccessible() );
      setSink( (Sink)value );
   }

   /**
    * Single Sink-typed property; it follows the same sequence with kind().sink().
    */
   protected void setSink( Sink value )
   {
      assert value != null;
      assert value instanceof Sink;
      assert isAccessible();
      final boolean strong = kind().sink().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.sink ) )
      {
         return;
      }
      updateLink( kind().sink(), this, value, false );
      final Sink oldValue;
      oldValue = this.sink;
      this.sink = value;
      if ( ( value != null ) && strong )
      {
         // Attach gets the sink descriptor and this instance, and retain runs right after, so a
         // STRONG sink is attached before it is retained.
         value.attach( kind().sink(), this );
         retain( value );
      }
      onSinkChanged( oldValue );
      if ( sinkListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)sinkListeners.get( this );
         if ( set != null )
         {
            // Listeners receive the new and old Sink together with a BindingSpec naming this
            // instance and the sink descriptor.
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().sink() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Extension point for sink changes; like every hook here, it runs before listeners are
    * notified.
    */
   protected void onSinkChanged( Sink oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * A first call on any instance creates sinkListeners; later calls from other instances reuse
    * the map and add their own sets.
    */
   public void addSinkListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( sinkListeners == null )
      {
         sinkListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)sinkListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         sinkListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * Drops the set once it is empty; dispose also drops it whether or not it is empty.
    */
   public void removeSinkListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( sinkListeners != null ) );
      if ( sinkListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)sinkListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               sinkListeners.remove( this );
            }
         }
      }
   }

   /**
    * Each call builds a new IndexParameter for this instance and the capacity descriptor. It
    * serves as the event source for capacity listeners in place of the BindingSpec the reference
    * properties use.
    */
   public com.drarovan.ramona.core.IndexParameter createView()
   {
      assert Asserts.check( isAccessible() );
      return new com.drarovan.ramona.core.IndexParameter( this, kind().capacity() );
   }

   /**
    * Capacity starts at 40 from the field initializer, since initialize does not set it.
    */
   public int getCapacity()
   {
      assert Asserts.check( isAccessible() );
      return this.capacity;
   }

   /**
    * The clamp bounds are the int limits themselves, so every int reaches setCapacity2 unchanged;
    * for example, -3 stays -3 and Integer.MAX_VALUE stays Integer.MAX_VALUE.
    */
   public void setCapacity( int value )
   {
      assert isAccessible();
      setCapacity2( Math.min( Math.max( value, Integer.MIN_VALUE ), Integer.MAX_VALUE ) );
   }

   /**
    * Int version of the setter sequence: return on an unchanged value, call updateValue, store,
    * run the hook, fire. An int is not a linked object, so there is no strength test, attach,
    * retain or detach. Example: at capacity 40, setting 64 calls updateValue with 64, stores it
    * and fires (view, 64, 40); setting 64 again does nothing.
    */
   protected void setCapacity2( int value )
   {
      assert Asserts.check( value >= Integer.MIN_VALUE );
      assert Asserts.check( value <= Integer.MAX_VALUE );
      assert Asserts.check( isAccessible() );
      if ( value == this.capacity )
      {
         return;
      }
      // updateValue, not updateLink, is called, and it runs before the field changes, so it still
      // sees the previous capacity in this.capacity.
      updateValue( kind().capacity(), this, value );
      final int oldValue;
      oldValue = this.capacity;
      this.capacity = value;
      // The hook gets the old int; the new one is already readable through getCapacity.
      onCapacityChanged( oldValue );
      if ( capacityListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)capacityListeners.get( this );
         if ( set != null )
         {
            // createView is called for each event, so listeners get a new IndexParameter every
            // time rather than one shared object.
            set.fireValueChanged( createView(), value, oldValue );
         }
      }
   }

   /**
    * Extension point for capacity changes; it is reached only when the new int differs from the
    * stored one.
    */
   protected void onCapacityChanged( int oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * Registration works the same way as for the reference properties; only the event arguments
    * differ, being an IndexParameter and two int values.
    */
   public void addCapacityListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( capacityListeners == null )
      {
         capacityListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)capacityListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         capacityListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * An emptied capacity set is dropped from the map just as for the reference properties, so
    * later capacity changes fire nothing until a listener is added again.
    */
   public void removeCapacityListener( ValueListener listener )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( capacityListeners != null ) );
      if ( capacityListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)capacityListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               capacityListeners.remove( this );
            }
         }
      }
   }

   /**
    * First of nine Port2-typed properties; each has its own field.
    */
   public Port2 getInput()
   {
      assert Asserts.check( isAccessible() );
      return this.input;
   }

   /**
    * PortRef is narrowed to Port2. The same pair of public and protected setters is repeated for
    * output, gate, mixer, router, monitor, sender, effect and modulator.
    */
   public void setInput( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setInput( (Port2)value );
   }

   /**
    * The Port2 properties (input, output, gate, mixer, router, monitor, sender, effect, modulator)
    * each have their own field, descriptor, hook and listener map. No setter in this class touches
    * another property's field or listeners, even when the same port is given to several.
    */
   protected void setInput( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().input().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.input ) )
      {
         return;
      }
      updateLink( kind().input(), this, value, false );
      final Port2 oldValue;
      oldValue = this.input;
      this.input = value;
      if ( ( value != null ) && strong )
      {
         // The same Port2 object given to two properties is attached once for each, with different
         // descriptors, whenever both descriptors are STRONG.
         value.attach( kind().input(), this );
         retain( value );
      }
      // Hook for input changes; it receives the old port while that port is still attached when
      // the descriptor is STRONG.
      onInputChanged( oldValue );
      if ( inputListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)inputListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().input() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Base version does nothing beyond its assertion.
    */
   protected void onInputChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * Input listeners are registered per instance; a listener added here hears nothing from output
    * or any other Port2 property.
    */
   public void addInputListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( inputListeners == null )
      {
         inputListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)inputListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         inputListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * Removing the last input listener drops the set; setInput then skips notification entirely
    * until a new listener is added.
    */
   public void removeInputListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( inputListeners != null ) );
      if ( inputListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)inputListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               inputListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the output port directly; it is null before initialize.
    */
   public Port2 getOutput()
   {
      assert Asserts.check( isAccessible() );
      return this.output;
   }

   /**
    * Narrows PortRef to Port2; with assertions off, a PortRef of another class fails the cast.
    */
   public void setOutput( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setOutput( (Port2)value );
   }

   /**
    * Follows the shared sequence with kind().output(); an output equal to the current one returns
    * before updateLink, so no link work happens for it.
    */
   protected void setOutput( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().output().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.output ) )
      {
         return;
      }
      // The link for the output role is updated before the field is reassigned, so a failure there
      // leaves output unchanged.
      updateLink( kind().output(), this, value, false );
      final Port2 oldValue;
      oldValue = this.output;
      this.output = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().output(), this );
         retain( value );
      }
      onOutputChanged( oldValue );
      if ( outputListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)outputListeners.get( this );
         if ( set != null )
         {
            // Output listeners run synchronously inside this setter, before the old port is
            // detached.
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().output() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Default hook for output; an override may call other setters, whose own events then fire
    * before this setter fires its output event.
    */
   protected void onOutputChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addOutputListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( outputListeners == null )
      {
         outputListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)outputListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         outputListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeOutputListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( outputListeners != null ) );
      if ( outputListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)outputListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               outputListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the gate port held in the field.
    */
   public Port2 getGate()
   {
      assert Asserts.check( isAccessible() );
      return this.gate;
   }

   /**
    * Public gate setter; the assertion on the type is the only check before the cast.
    */
   public void setGate( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setGate( (Port2)value );
   }

   /**
    * Same sequence with kind().gate(). If a gate listener calls setGate again during the event,
    * the nested call runs its full sequence first. The outer call then detaches only its own
    * captured old port.
    */
   protected void setGate( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().gate().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.gate ) )
      {
         return;
      }
      updateLink( kind().gate(), this, value, false );
      final Port2 oldValue;
      oldValue = this.gate;
      this.gate = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().gate(), this );
         retain( value );
      }
      // The hook sees the new gate in the field and the previous gate as its argument.
      onGateChanged( oldValue );
      if ( gateListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)gateListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().gate() ), value, oldValue );
         }
      }
      // Runs after listeners, so an old STRONG gate is detached last, using the two null context
      // arguments.
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Gate changes reach this hook only when the incoming port is not equal to the current one.
    */
   protected void onGateChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * Creates gateListeners on first use and this instance's set on its first add.
    */
   public void addGateListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( gateListeners == null )
      {
         gateListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)gateListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         gateListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeGateListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( gateListeners != null ) );
      if ( gateListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)gateListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               gateListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the mixer port, or null before initialize.
    */
   public Port2 getMixer()
   {
      assert Asserts.check( isAccessible() );
      return this.mixer;
   }

   public void setMixer( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setMixer( (Port2)value );
   }

   /**
    * Same sequence with kind().mixer(); strength is read from the mixer descriptor each time the
    * setter is called.
    */
   protected void setMixer( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().mixer().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.mixer ) )
      {
         return;
      }
      updateLink( kind().mixer(), this, value, false );
      final Port2 oldValue;
      oldValue = this.mixer;
      this.mixer = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().mixer(), this );
         retain( value );
      }
      // Reached only after updateLink and any attach have succeeded for the new mixer.
      onMixerChanged( oldValue );
      if ( mixerListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)mixerListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().mixer() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Empty hook for mixer changes.
    */
   protected void onMixerChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addMixerListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( mixerListeners == null )
      {
         mixerListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)mixerListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         mixerListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * Removes from this instance's mixer set and drops the set when its count hits zero.
    */
   public void removeMixerListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( mixerListeners != null ) );
      if ( mixerListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)mixerListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               mixerListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the router port held by this module.
    */
   public Port2 getRouter()
   {
      assert Asserts.check( isAccessible() );
      return this.router;
   }

   public void setRouter( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setRouter( (Port2)value );
   }

   /**
    * Router setter body: equal values are skipped, and otherwise the router descriptor drives
    * link, attach, event and detach.
    */
   protected void setRouter( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().router().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.router ) )
      {
         return;
      }
      // Link update for the router role, made while the old router is still in the field.
      updateLink( kind().router(), this, value, false );
      final Port2 oldValue;
      oldValue = this.router;
      this.router = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().router(), this );
         retain( value );
      }
      // Hook between attach and notification, as for every property.
      onRouterChanged( oldValue );
      if ( routerListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)routerListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().router() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Extension point for router changes; the base adds no behaviour.
    */
   protected void onRouterChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addRouterListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( routerListeners == null )
      {
         routerListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)routerListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         routerListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeRouterListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( routerListeners != null ) );
      if ( routerListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)routerListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               routerListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the Owner4 held by this module, or null before initialize.
    */
   public Owner4 getOwner()
   {
      assert Asserts.check( isAccessible() );
      return this.owner;
   }

   /**
    * OwnerRef is narrowed to Owner4; with assertions off, another OwnerRef fails the cast.
    */
   public void setOwner( OwnerRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Owner4 );
      assert Asserts.check( isAccessible() );
      setOwner( (Owner4)value );
   }

   /**
    * Same sequence for the single Owner4 property, driven by kind().owner(). A new owner equal to
    * the current one causes no link update and no event.
    */
   protected void setOwner( Owner4 value )
   {
      assert value != null;
      assert value instanceof Owner4;
      assert isAccessible();
      final boolean strong = kind().owner().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.owner ) )
      {
         return;
      }
      updateLink( kind().owner(), this, value, false );
      final Owner4 oldValue;
      oldValue = this.owner;
      this.owner = value;
      if ( ( value != null ) && strong )
      {
         // A STRONG owner descriptor makes the new owner attach this module and be retained. A
         // weak one leaves the owner unattached, and the old owner is then not detached either.
         value.attach( kind().owner(), this );
         retain( value );
      }
      onOwnerChanged( oldValue );
      if ( ownerListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)ownerListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().owner() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Hook for owner changes; receives the previous Owner4.
    */
   protected void onOwnerChanged( Owner4 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   /**
    * Owner listeners are kept in ownerListeners under this instance.
    */
   public void addOwnerListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( ownerListeners == null )
      {
         ownerListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)ownerListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         ownerListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeOwnerListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( ownerListeners != null ) );
      if ( ownerListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)ownerListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               ownerListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the monitor port; this Port2 property is separate from the MonitorPart properties
    * target and origin.
    */
   public Port2 getMonitor()
   {
      assert Asserts.check( isAccessible() );
      return this.monitor;
   }

   public void setMonitor( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setMonitor( (Port2)value );
   }

   /**
    * Same sequence with kind().monitor(); equality is checked with the new port's equals.
    */
   protected void setMonitor( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().monitor().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.monitor ) )
      {
         return;
      }
      updateLink( kind().monitor(), this, value, false );
      final Port2 oldValue;
      oldValue = this.monitor;
      this.monitor = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().monitor(), this );
         retain( value );
      }
      onMonitorChanged( oldValue );
      if ( monitorListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)monitorListeners.get( this );
         if ( set != null )
         {
            // The event names the monitor descriptor, so a listener shared across properties can
            // tell which one changed from the BindingSpec.
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().monitor() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Empty hook for monitor changes.
    */
   protected void onMonitorChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addMonitorListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( monitorListeners == null )
      {
         monitorListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)monitorListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         monitorListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeMonitorListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( monitorListeners != null ) );
      if ( monitorListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)monitorListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               monitorListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the sender port, or null before initialize.
    */
   public Port2 getSender()
   {
      assert Asserts.check( isAccessible() );
      return this.sender;
   }

   public void setSender( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setSender( (Port2)value );
   }

   /**
    * Same sequence with kind().sender(); the new sender is stored before any attach, so attach
    * runs with the field already updated.
    */
   protected void setSender( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().sender().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.sender ) )
      {
         return;
      }
      updateLink( kind().sender(), this, value, false );
      final Port2 oldValue;
      oldValue = this.sender;
      this.sender = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().sender(), this );
         retain( value );
      }
      onSenderChanged( oldValue );
      if ( senderListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)senderListeners.get( this );
         if ( set != null )
         {
            // Sender listeners get (new, old) with a BindingSpec for the sender descriptor.
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().sender() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Hook for sender changes; the base only asserts.
    */
   protected void onSenderChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addSenderListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( senderListeners == null )
      {
         senderListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)senderListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         senderListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeSenderListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( senderListeners != null ) );
      if ( senderListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)senderListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               senderListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the ChannelPart held as clip.
    */
   public ChannelPart getClip()
   {
      assert Asserts.check( isAccessible() );
      return this.clip;
   }

   /**
    * ClipRef2 is narrowed to ChannelPart; the assertion is the only type check before the cast.
    */
   public void setClip( ClipRef2 value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof ChannelPart );
      assert Asserts.check( isAccessible() );
      setClip( (ChannelPart)value );
   }

   /**
    * Same sequence for the single ChannelPart property, using kind().clip() for strength, link,
    * attach and event.
    */
   protected void setClip( ChannelPart value )
   {
      assert value != null;
      assert value instanceof ChannelPart;
      assert isAccessible();
      final boolean strong = kind().clip().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.clip ) )
      {
         return;
      }
      updateLink( kind().clip(), this, value, false );
      final ChannelPart oldValue;
      oldValue = this.clip;
      this.clip = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().clip(), this );
         retain( value );
      }
      onClipChanged( oldValue );
      if ( clipListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)clipListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().clip() ), value, oldValue );
         }
      }
      // The old clip is detached only when the clip descriptor is STRONG and an old clip existed.
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Extension point for clip changes.
    */
   protected void onClipChanged( ChannelPart oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addClipListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( clipListeners == null )
      {
         clipListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)clipListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         clipListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeClipListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( clipListeners != null ) );
      if ( clipListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)clipListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               clipListeners.remove( this );
            }
         }
      }
   }

   /**
    * First of two ClipData properties; layer and lane are stored separately.
    */
   public ClipData getLayer()
   {
      assert Asserts.check( isAccessible() );
      return this.layer;
   }

   /**
    * Takes a LayerRef and requires a ClipData; setLane accepts the same types.
    */
   public void setLayer( LayerRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof ClipData );
      assert Asserts.check( isAccessible() );
      setLayer( (ClipData)value );
   }

   /**
    * Same sequence with kind().layer(). Giving layer the same ClipData as lane does not touch
    * lane's field or listeners.
    */
   protected void setLayer( ClipData value )
   {
      assert value != null;
      assert value instanceof ClipData;
      assert isAccessible();
      final boolean strong = kind().layer().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.layer ) )
      {
         return;
      }
      updateLink( kind().layer(), this, value, false );
      final ClipData oldValue;
      oldValue = this.layer;
      this.layer = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().layer(), this );
         retain( value );
      }
      onLayerChanged( oldValue );
      if ( layerListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)layerListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().layer() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Hook for layer changes; the base adds nothing.
    */
   protected void onLayerChanged( ClipData oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addLayerListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( layerListeners == null )
      {
         layerListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)layerListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         layerListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeLayerListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( layerListeners != null ) );
      if ( layerListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)layerListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               layerListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the lane ClipData, independent of layer.
    */
   public ClipData getLane()
   {
      assert Asserts.check( isAccessible() );
      return this.lane;
   }

   /**
    * Same narrowing as setLayer: LayerRef in, ClipData required.
    */
   public void setLane( LayerRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof ClipData );
      assert Asserts.check( isAccessible() );
      setLane( (ClipData)value );
   }

   /**
    * Same sequence with kind().lane(), which may have a different strength from the layer
    * descriptor.
    */
   protected void setLane( ClipData value )
   {
      assert value != null;
      assert value instanceof ClipData;
      assert isAccessible();
      final boolean strong = kind().lane().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.lane ) )
      {
         return;
      }
      updateLink( kind().lane(), this, value, false );
      final ClipData oldValue;
      oldValue = this.lane;
      this.lane = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().lane(), this );
         retain( value );
      }
      onLaneChanged( oldValue );
      if ( laneListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)laneListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().lane() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Hook for lane changes.
    */
   protected void onLaneChanged( ClipData oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addLaneListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( laneListeners == null )
      {
         laneListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)laneListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         laneListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeLaneListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( laneListeners != null ) );
      if ( laneListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)laneListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               laneListeners.remove( this );
            }
         }
      }
   }

   /**
    * First of two Bank properties; bus and bank each keep their own field.
    */
   public Bank getBus()
   {
      assert Asserts.check( isAccessible() );
      return this.bus;
   }

   /**
    * BankRef is narrowed to Bank; setBank takes the same types.
    */
   public void setBus( BankRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Bank );
      assert Asserts.check( isAccessible() );
      setBus( (Bank)value );
   }

   /**
    * Same sequence with kind().bus(), kept separate from bank.
    */
   protected void setBus( Bank value )
   {
      assert value != null;
      assert value instanceof Bank;
      assert isAccessible();
      final boolean strong = kind().bus().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.bus ) )
      {
         return;
      }
      updateLink( kind().bus(), this, value, false );
      final Bank oldValue;
      oldValue = this.bus;
      this.bus = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().bus(), this );
         retain( value );
      }
      onBusChanged( oldValue );
      if ( busListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)busListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().bus() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Hook for bus changes.
    */
   protected void onBusChanged( Bank oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addBusListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( busListeners == null )
      {
         busListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)busListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         busListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeBusListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( busListeners != null ) );
      if ( busListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)busListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               busListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the bank field; despite the matching type, it is never read through getBus.
    */
   public Bank getBank()
   {
      assert Asserts.check( isAccessible() );
      return this.bank;
   }

   public void setBank( BankRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Bank );
      assert Asserts.check( isAccessible() );
      setBank( (Bank)value );
   }

   /**
    * Same sequence with kind().bank(); an equal Bank returns before any side effect.
    */
   protected void setBank( Bank value )
   {
      assert value != null;
      assert value instanceof Bank;
      assert isAccessible();
      final boolean strong = kind().bank().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.bank ) )
      {
         return;
      }
      updateLink( kind().bank(), this, value, false );
      final Bank oldValue;
      oldValue = this.bank;
      this.bank = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().bank(), this );
         retain( value );
      }
      onBankChanged( oldValue );
      if ( bankListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)bankListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().bank() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Hook for bank changes; the base only asserts.
    */
   protected void onBankChanged( Bank oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addBankListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( bankListeners == null )
      {
         bankListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)bankListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         bankListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeBankListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( bankListeners != null ) );
      if ( bankListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)bankListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               bankListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the effect port, or null before initialize.
    */
   public Port2 getEffect()
   {
      assert Asserts.check( isAccessible() );
      return this.effect;
   }

   public void setEffect( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setEffect( (Port2)value );
   }

   /**
    * Same sequence with kind().effect(); attach and retain happen only for a STRONG effect
    * descriptor.
    */
   protected void setEffect( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().effect().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.effect ) )
      {
         return;
      }
      updateLink( kind().effect(), this, value, false );
      final Port2 oldValue;
      oldValue = this.effect;
      this.effect = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().effect(), this );
         retain( value );
      }
      onEffectChanged( oldValue );
      if ( effectListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)effectListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().effect() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Hook for effect changes.
    */
   protected void onEffectChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addEffectListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( effectListeners == null )
      {
         effectListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)effectListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         effectListeners.put( this, set );
      }
      set.addListener( listener );
   }

   public void removeEffectListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( effectListeners != null ) );
      if ( effectListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)effectListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               effectListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the modulator port, the last of the nine Port2 properties.
    */
   public Port2 getModulator()
   {
      assert Asserts.check( isAccessible() );
      return this.modulator;
   }

   public void setModulator( PortRef value )
   {
      assert Asserts.check( isAccessible() );
      assert Asserts.check( value instanceof Port2 );
      assert Asserts.check( isAccessible() );
      setModulator( (Port2)value );
   }

   /**
    * Same sequence with kind().modulator(); the event fires before the old modulator is detached.
    */
   protected void setModulator( Port2 value )
   {
      assert value != null;
      assert value instanceof Port2;
      assert isAccessible();
      final boolean strong = kind().modulator().strength() == ReferenceStrength.STRONG;
      if ( value.equals( this.modulator ) )
      {
         return;
      }
      updateLink( kind().modulator(), this, value, false );
      final Port2 oldValue;
      oldValue = this.modulator;
      this.modulator = value;
      if ( ( value != null ) && strong )
      {
         value.attach( kind().modulator(), this );
         retain( value );
      }
      onModulatorChanged( oldValue );
      if ( modulatorListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)modulatorListeners.get( this );
         if ( set != null )
         {
            set.fireValueChanged( new com.drarovan.ramona.core.BindingSpec( this, kind().modulator() ), value, oldValue );
         }
      }
      if ( ( oldValue != null ) && strong )
      {
         oldValue.detach( (ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null );
      }
   }

   /**
    * Hook for modulator changes; the base only asserts.
    */
   protected void onModulatorChanged( Port2 oldValue )
   {
      assert Asserts.check( isAccessible() );
   }

   public void addModulatorListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( !isDisposed() );
      if ( modulatorListeners == null )
      {
         modulatorListeners = new HashMap();
      }
      ListenerSet set;
      set = (ListenerSet)modulatorListeners.get( this );
      if ( set == null )
      {
         set = new ListenerSet();
         modulatorListeners.put( this, set );
      }
      set.addListener( listener );
   }

   /**
    * Drops this instance's modulator set once it is empty, as for every other property.
    */
   public void removeModulatorListener( ValueListener listener )
   {
      assert Asserts.check( listener != null );
      assert Asserts.check( isAccessible() );
      assert Asserts.check( ( modulatorListeners != null ) );
      if ( modulatorListeners != null )
      {
         final ListenerSet set;
         set = (ListenerSet)modulatorListeners.get( this );
         if ( set != null )
         {
            set.removeListener( listener );
            if ( set.getListenerCount() == 0 )
            {
               modulatorListeners.remove( this );
            }
         }
      }
   }

   /**
    * Returns the copy() result as a ChainContext, so copying through this base path uses
    * CopyFactory as well.
    */
   @Override
   public com.drarovan.ramona.core.ChainContext copyContext()
   {
      return copy();
   }

   /**
    * The context descriptor is the same ContextKind constant returned by kind().
    */
   @Override
   public ContextRef getContext()
   {
      return kind();
   }

   /**
    * Copying through the chain path also goes through copy(), so all copy paths give the same kind
    * of result.
    */
   @Override
   public com.drarovan.ramona.core.ChainCopyBase copyChain()
   {
      return copy();
   }

   /**
    * The bindable descriptor is kind(), the same object that supplies the per-property descriptors
    * used by the setters.
    */
   @Override
   public Bindable2 bindable()
   {
      return kind();
   }

   /**
    * Protected and empty: a new subclass instance has every reference null and capacity 40 until
    * initialize runs.
    */
   protected LinkedModuleBase()
   {
   }

   /**
    * Overrides Object.clone without calling super.clone, so no Cloneable check and no
    * field-by-field copy happen here; the result is whatever copy() builds.
    */
   @Override
   public Object clone()
   {
      return copy();
   }

   /**
    * Protected, so subclasses can read the fields directly. Writing them directly skips
    * updateLink, attach, retain, detach, hooks and events, just as initialize does.
    */
   protected Node2 source;
   protected MonitorPart target;
   protected Node2 anchor;
   protected MonitorPart origin;
   protected Sink sink;
   /**
    * Capacity is the only property with a value before initialize, and being an int it is never
    * null.
    */
   protected int capacity = 40;
   protected Port2 input;
   protected Port2 output;
   protected Port2 gate;
   protected Port2 mixer;
   protected Port2 router;
   protected Owner4 owner;
   protected Port2 monitor;
   protected Port2 sender;
   /**
    * The single ChannelPart-typed property.
    */
   protected ChannelPart clip;
   /**
    * layer and lane share the ClipData type but are set, linked and reported independently.
    */
   protected ClipData layer;
   protected ClipData lane;
   /**
    * bus and bank share the Bank type but are set, linked and reported independently.
    */
   protected Bank bus;
   protected Bank bank;
   protected Port2 effect;
   protected Port2 modulator;

   // Listener sets live in shared static maps, keyed by the owning instance.
   private static HashMap sourceListeners;
   /**
    * Raw HashMaps, so each get is cast to ListenerSet. An instance has an entry only between its
    * first add and either the removal of its last listener or dispose.
    */
   private static HashMap targetListeners;
   private static HashMap anchorListeners;
   private static HashMap originListeners;
   private static HashMap sinkListeners;
   /**
    * Holds the capacity listener sets, whose events carry an IndexParameter from createView rather
    * than a BindingSpec.
    */
   private static HashMap capacityListeners;
   private static HashMap inputListeners;
   private static HashMap outputListeners;
   private static HashMap gateListeners;
   private static HashMap mixerListeners;
   private static HashMap routerListeners;
   private static HashMap ownerListeners;
   private static HashMap monitorListeners;
   private static HashMap senderListeners;
   private static HashMap clipListeners;
   private static HashMap layerListeners;
   private static HashMap laneListeners;
   private static HashMap busListeners;
   private static HashMap bankListeners;
   private static HashMap effectListeners;
   /**
    * Every one of the 21 maps is cleared for this instance in dispose; a new property with its own
    * map must be added there as well.
    */
   private static HashMap modulatorListeners;
}
