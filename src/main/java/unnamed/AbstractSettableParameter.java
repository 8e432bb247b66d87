/*
 * Abstract parameter with seven observable properties (source, enabled, target, color, velocity,
 * pressure, active) that all change through one pipeline: a final public setter calls an
 * overridable apply hook, which may normalize the value and then calls the change method. The
 * change method does nothing for an equal value; otherwise it calls notifyChange while the field
 * still holds the old value, assigns, runs the onXChanged hook, then fires this instance's
 * listeners. Listeners live in static HashMaps shared by all instances and keyed by the instance.
 * Type-like views return the ParameterKinds singleton, and copy-like views return a fresh
 * asMutable copy.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractSettableParameter extends BaseObject2
   implements ParameterApi
{
   protected AbstractSettableParameter()
   {
   }


   /**
    * Final with an empty body, so calling it has no effect and subclasses cannot override it.
    */
   final protected void initialize()
   {
   }


   /**
    * Because the listener maps are static and keyed by instance, this removes this object's entry
    * from each of the seven maps so the shared maps stop holding it; the maps themselves stay
    * allocated. It must run before sealing, as the first assertion requires.
    */
   @Override
   public void dispose()
   {
      assert Checks.checkFeature(!isSealed());
      if ( sourceListeners != null )
      {
         sourceListeners.remove(this);
      }
      if ( enabledListeners != null )
      {
         enabledListeners.remove(this);
      }
      if ( targetListeners != null )
      {
         targetListeners.remove(this);
      }
      if ( colorListeners != null )
      {
         colorListeners.remove(this);
      }
      if ( velocityListeners != null )
      {
         velocityListeners.remove(this);
      }
      if ( pressureListeners != null )
      {
         pressureListeners.remove(this);
      }
      if ( activeListeners != null )
      {
         activeListeners.remove(this);
      }
      super.dispose();
   }


   /**
    * The runtime object must be a SettableCopy for this cast to succeed; each call returns a new
    * copy from CopyFactory.
    */
   public SettableCopy asMutable()
   {
      return new com.drarovan.ramona.core.CopyFactory().copy((SettableCopy)this);
   }


   /**
    * Returns the shared ParameterKinds singleton whose property descriptors (source(), enabled(),
    * and so on) tag every notifyChange call and every listener event.
    */
   public ParameterKinds getContext()
   {
      return ParameterKinds.INSTANCE;
   }


   public Node getSource()
   {
      assert Checks.checkFeature(isAccessible());
      return source;
   }


   public final void setSource(Endpoint value)
   {
      assert Checks.checkFeature(isAccessible());
      applySource(value);
   }


   /**
    * Accepts any Endpoint but only a Node or null is valid; with assertions off, another Endpoint
    * type fails with ClassCastException at the cast below.
    */
   protected void applySource(Endpoint value)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(value == null || value instanceof Node);
      assert Checks.checkFeature(isAccessible());
      changeSource((Node)value);
   }


   protected void changeSource(Node value)
   {
      assert Checks.checkFeature(value == null || value instanceof Node);
      assert Checks.checkFeature(isAccessible());
      // Fires only on a real change: null to a node, or a node to null or to an unequal node. For
      // example, null to null does nothing, and node A to an A-equal node does nothing because
      // equals returns true.
      if ( ( source == null && value != null ) || ( (source != null) && !source.equals(value) ) )
      {
         // notifyChange runs before the assignment, so anything it triggers still observes the old
         // source through getSource.
         notifyChange( getContext().source(), this, value, false);
         Node oldValue = source;
         source = value;
         // The subclass hook runs after the field is updated but before listeners fire, so
         // listeners see any follow-up state the hook sets.
         onSourceChanged(oldValue);
         if ( sourceListeners != null )
         {
            ListenerSet listeners = (ListenerSet)(sourceListeners.get(this));
            if ( listeners != null )
            {
               listeners.fireValueChanged(new com.drarovan.ramona.core.BindingSpec( this, getContext().source() ), value, oldValue);
            }
         }
      }
   }


   protected void onSourceChanged(Node oldValue)
   {
      assert Checks.checkFeature(isAccessible());
   }


   /**
    * Creates the shared map on the first registration of any instance, and this instance's
    * ListenerSet on its own first registration. Registration is refused once sealed.
    */
   public void addSourceListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(!isSealed());
      if ( sourceListeners == null )
      {
         sourceListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet)(sourceListeners.get(this));
      if ( listeners == null )
      {
         listeners = new ListenerSet();
         sourceListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * Removing the last listener drops this instance's entry, so an instance with no listeners
    * holds no slot in the shared map. A call before any registration trips the map assertion, or
    * does nothing if assertions are off.
    */
   public void removeSourceListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(sourceListeners != null);
      if ( sourceListeners != null )
      {
         ListenerSet listeners = (ListenerSet)(sourceListeners.get(this));
         if ( listeners != null )
         {
            listeners.removeListener(listener);
            if ( listeners.getListenerCount() == 0 )
            {
               sourceListeners.remove(this);
            }
         }
      }
   }


   // listener sets per instance, created on first registration
   private static HashMap sourceListeners;

   /**
    * Null until first set, so getSource and getSourceEndpoint return null on a fresh instance.
    */
   protected Node source;

   /**
    * Builds a new event on each call. changeEnabled calls it once per actual change to hand
    * enabled listeners the enabled descriptor.
    */
   public com.drarovan.ramona.core.BooleanEvent createEnabledEvent()
   {
      assert Checks.checkFeature(isAccessible());
      return new com.drarovan.ramona.core.BooleanEvent(this, getContext().enabled());
   }


   public boolean isEnabled()
   {
      assert Checks.checkFeature(isAccessible());
      return enabled;
   }


   public final void setEnabled(boolean value)
   {
      assert Checks.checkFeature(isAccessible());
      applyEnabled(value);
   }


   protected void applyEnabled(boolean value)
   {
      assert Checks.checkFeature(isAccessible());
      changeEnabled(value);;
   }


   protected void changeEnabled(boolean value)
   {
      assert Checks.checkFeature(isAccessible());
      // Only a flip between true and false reaches notification. Setting true on a fresh instance
      // does nothing, because enabled starts as true.
      if ( value != enabled )
      {
         notifyChange( getContext().enabled(), this, value);
         boolean oldValue = enabled;
         enabled = value;
         onEnabledChanged(oldValue);
         if ( enabledListeners != null )
         {
            ListenerSet listeners = (ListenerSet)(enabledListeners.get(this));
            if ( listeners != null )
            {
               listeners.fireValueChanged(createEnabledEvent(), value, oldValue);
            }
         }
      }
   }


   protected void onEnabledChanged(boolean oldValue)
   {
      assert Checks.checkFeature(isAccessible());
   }


   public void addEnabledListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(!isSealed());
      if ( enabledListeners == null )
      {
         enabledListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet)(enabledListeners.get(this));
      if ( listeners == null )
      {
         listeners = new ListenerSet();
         enabledListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   public void removeEnabledListener(ValueListener listener)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(enabledListeners != null);
      if ( enabledListeners != null )
      {
         ListenerSet listeners = (ListenerSet)(enabledListeners.get(this));
         if ( listeners != null )
         {
            listeners.removeListener(listener);
            if ( listeners.getListenerCount() == 0 )
            {
               enabledListeners.remove(this);
            }
         }
      }
   }


   /**
    * Shared by all instances, with one ListenerSet per registered instance as the value.
    */
   private static HashMap enabledListeners;
   /**
    * Starts enabled, so the first visible enabled event can only come from setting false.
    */
   protected boolean enabled = true;

   public Node getTarget()
   {
      assert Checks.checkFeature(isAccessible());
      return target;
   }


   public final void setTarget(Endpoint value)
   {
      assert Checks.checkFeature(isAccessible());
      applyTarget(value);
   }


   /**
    * Same contract as applySource: only a Node or null is valid, and the cast below enforces it at
    * run time when assertions are off.
    */
   protected void applyTarget(Endpoint value)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(value == null || value instanceof Node);
      assert Checks.checkFeature(isAccessible());
      changeTarget((Node)value);
   }


   protected void changeTarget(Node value)
   {
      assert Checks.checkFeature(value == null || value instanceof Node);
      assert Checks.checkFeature(isAccessible());
      // Same change test as for source: the null-to-null case and a node equal to the current one
      // both skip notification.
      if ( ( target == null && value != null ) || ( (target != null) && !target.equals(value) ) )
      {
         notifyChange( getContext().target(), this, value, false);
         Node oldValue = target;
         target = value;
         onTargetChanged(oldValue);
         if ( targetListeners != null )
         {
            ListenerSet listeners = (ListenerSet)(targetListeners.get(this));
            if ( listeners != null )
            {
               listeners.fireValueChanged(new com.drarovan.ramona.core.BindingSpec( this, getContext().target() ), value, oldValue);
            }
         }
      }
   }


   protected void onTargetChanged(Node oldValue)
   {
      assert Checks.checkFeature(isAccessible());
   }


   public void addTargetListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(!isSealed());
      if ( targetListeners == null )
      {
         targetListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet)(targetListeners.get(this));
      if ( listeners == null )
      {
         listeners = new ListenerSet();
         targetListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   public void removeTargetListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(targetListeners != null);
      if ( targetListeners != null )
      {
         ListenerSet listeners = (ListenerSet)(targetListeners.get(this));
         if ( listeners != null )
         {
            listeners.removeListener(listener);
            if ( listeners.getListenerCount() == 0 )
            {
               targetListeners.remove(this);
            }
         }
      }
   }


   private static HashMap targetListeners;

   protected Node target;

   /**
    * Builds a ColorEvent tagged with the color descriptor. changeColor uses it for color
    * listeners, not for target listeners, which get a BindingSpec instead.
    */
   public com.drarovan.ramona.core.ColorEvent createTargetEvent()
   {
      assert Checks.checkFeature(isAccessible());
      return new com.drarovan.ramona.core.ColorEvent(this, getContext().color());
   }


   @Override
   public ModeType getColor()
   {
      assert Checks.checkFeature(isAccessible());
      return color;
   }


   public final void setColor(ModeType value)
   {
      assert Checks.checkFeature(isAccessible());
      applyColor(value);
   }


   protected void applyColor(ModeType value)
   {
      assert Checks.checkFeature(isAccessible());
      changeColor(value);;
   }


   /**
    * A null value breaks the assertion, or, with assertions off, throws NullPointerException from
    * value.equals before any state changes.
    */
   protected void changeColor(ModeType value)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(value != null);
      if ( ! value.equals(color) )
      {
         notifyChange( getContext().color(), this, value);
         ModeType oldValue = color;
         color = value;
         onColorChanged(oldValue);
         if ( colorListeners != null )
         {
            ListenerSet listeners = (ListenerSet)(colorListeners.get(this));
            if ( listeners != null )
            {
               listeners.fireValueChanged(createTargetEvent(), value, oldValue);
            }
         }
      }
   }


   protected void onColorChanged(ModeType oldValue)
   {
      assert Checks.checkFeature(isAccessible());
   }


   public void addColorListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(!isSealed());
      if ( colorListeners == null )
      {
         colorListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet)(colorListeners.get(this));
      if ( listeners == null )
      {
         listeners = new ListenerSet();
         colorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   public void removeColorListener(ValueListener listener)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(colorListeners != null);
      if ( colorListeners != null )
      {
         ListenerSet listeners = (ListenerSet)(colorListeners.get(this));
         if ( listeners != null )
         {
            listeners.removeListener(listener);
            if ( listeners.getListenerCount() == 0 )
            {
               colorListeners.remove(this);
            }
         }
      }
   }


   private static HashMap colorListeners;
   /**
    * Defaults to WHITE, so setColor(WHITE) on a fresh instance fires nothing.
    */
   protected ModeType color = ModeType.WHITE;

   /**
    * Despite the name, the event carries the velocity descriptor and is what changeVelocity hands
    * to velocity listeners.
    */
   @Override
   public com.drarovan.ramona.core.IndexParameter createColorEvent()
   {
      assert Checks.checkFeature(isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, getContext().velocity());
   }


   public int getVelocity()
   {
      assert Checks.checkFeature(isAccessible());
      return velocity;
   }


   public final void setVelocity(int value)
   {
      assert Checks.checkFeature(isAccessible());
      applyVelocity(value);
   }


   /**
    * Subclass overrides must still deliver a value within 0..1024, because changeVelocity asserts
    * that range. With the clamp, 1500 becomes 1024, -3 becomes 0, and 700 passes unchanged.
    */
   protected void applyVelocity(int value)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(isAccessible());
      // clamp into the 0..1024 range
      changeVelocity(Math.min(Math.max(value, 0), 1024));;
   }


   /**
    * Calling this directly skips the clamp, so callers must keep the range themselves. Every value
    * from 0 to 1024 fits a short, so the narrowing cast below loses nothing.
    */
   protected void changeVelocity(int value)
   {
      assert Checks.checkFeature(value >= 0);
      assert Checks.checkFeature(value <= 1024);
      assert Checks.checkFeature(isAccessible());
      if ( value != velocity )
      {
         notifyChange( getContext().velocity(), this, value);
         // The old value is kept as a short and widens to int when passed to onVelocityChanged.
         short oldValue = velocity;
         velocity = (short)value;
         onVelocityChanged(oldValue);
         if ( velocityListeners != null )
         {
            ListenerSet listeners = (ListenerSet)(velocityListeners.get(this));
            if ( listeners != null )
            {
               listeners.fireValueChanged(createColorEvent(), value, oldValue);
            }
         }
      }
   }


   protected void onVelocityChanged(int oldValue)
   {
      assert Checks.checkFeature(isAccessible());
   }


   /**
    * Same lazy, per-instance registration as the other properties, and it is refused once sealed.
    */
   public void addVelocityListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(!isSealed());
      if ( velocityListeners == null )
      {
         velocityListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet)(velocityListeners.get(this));
      if ( listeners == null )
      {
         listeners = new ListenerSet();
         velocityListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   public void removeVelocityListener(ValueListener listener)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(velocityListeners != null);
      if ( velocityListeners != null )
      {
         ListenerSet listeners = (ListenerSet)(velocityListeners.get(this));
         if ( listeners != null )
         {
            listeners.removeListener(listener);
            if ( listeners.getListenerCount() == 0 )
            {
               velocityListeners.remove(this);
            }
         }
      }
   }


   private static HashMap velocityListeners;
   /**
    * Starts at 0. setVelocity(-10) on a fresh instance clamps to 0, equals the current value, and
    * fires nothing.
    */
   protected short velocity = 0;

   /**
    * The returned event carries the pressure descriptor; changePressure uses it for pressure
    * listeners.
    */
   @Override
   public com.drarovan.ramona.core.IndexParameter createVelocityEvent()
   {
      assert Checks.checkFeature(isAccessible());
      return new com.drarovan.ramona.core.IndexParameter(this, getContext().pressure());
   }


   public int getPressure()
   {
      assert Checks.checkFeature(isAccessible());
      return pressure;
   }


   public final void setPressure(int value)
   {
      assert Checks.checkFeature(isAccessible());
      applyPressure(value);
   }


   /**
    * Same clamp as velocity: 2048 becomes 1024 and -1 becomes 0 before changePressure sees the
    * value.
    */
   protected void applyPressure(int value)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(isAccessible());
      // clamp into the 0..1024 range
      changePressure(Math.min(Math.max(value, 0), 1024));;
   }


   /**
    * Calling this directly skips the clamp. The asserted 0..1024 range keeps the short cast below
    * exact.
    */
   protected void changePressure(int value)
   {
      assert Checks.checkFeature(value >= 0);
      assert Checks.checkFeature(value <= 1024);
      assert Checks.checkFeature(isAccessible());
      if ( value != pressure )
      {
         notifyChange( getContext().pressure(), this, value);
         short oldValue = pressure;
         pressure = (short)value;
         onPressureChanged(oldValue);
         if ( pressureListeners != null )
         {
            ListenerSet listeners = (ListenerSet)(pressureListeners.get(this));
            if ( listeners != null )
            {
               listeners.fireValueChanged(createVelocityEvent(), value, oldValue);
            }
         }
      }
   }


   protected void onPressureChanged(int oldValue)
   {
      assert Checks.checkFeature(isAccessible());
   }


   public void addPressureListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(!isSealed());
      if ( pressureListeners == null )
      {
         pressureListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet)(pressureListeners.get(this));
      if ( listeners == null )
      {
         listeners = new ListenerSet();
         pressureListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   /**
    * When the last listener goes, the instance's entry is removed so the static map no longer
    * references this object.
    */
   public void removePressureListener(ValueListener listener)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(pressureListeners != null);
      if ( pressureListeners != null )
      {
         ListenerSet listeners = (ListenerSet)(pressureListeners.get(this));
         if ( listeners != null )
         {
            listeners.removeListener(listener);
            if ( listeners.getListenerCount() == 0 )
            {
               pressureListeners.remove(this);
            }
         }
      }
   }


   /**
    * Shared across instances like the other listener maps and emptied per instance by dispose.
    */
   private static HashMap pressureListeners;
   protected short pressure = 0;

   /**
    * The returned BooleanEvent carries the active descriptor; changeActive uses it for active
    * listeners.
    */
   @Override
   public com.drarovan.ramona.core.BooleanEvent createPressureEvent()
   {
      assert Checks.checkFeature(isAccessible());
      return new com.drarovan.ramona.core.BooleanEvent(this, getContext().active());
   }


   public boolean isActive()
   {
      assert Checks.checkFeature(isAccessible());
      return active;
   }


   public final void setActive(boolean value)
   {
      assert Checks.checkFeature(isAccessible());
      applyActive(value);
   }


   protected void applyActive(boolean value)
   {
      assert Checks.checkFeature(isAccessible());
      changeActive(value);;
   }


   protected void changeActive(boolean value)
   {
      assert Checks.checkFeature(isAccessible());
      // Only a real flip notifies. setActive(false) on a fresh instance does nothing, since active
      // starts false.
      if ( value != active )
      {
         notifyChange( getContext().active(), this, value);
         boolean oldValue = active;
         active = value;
         onActiveChanged(oldValue);
         if ( activeListeners != null )
         {
            ListenerSet listeners = (ListenerSet)(activeListeners.get(this));
            if ( listeners != null )
            {
               listeners.fireValueChanged(createPressureEvent(), value, oldValue);
            }
         }
      }
   }


   protected void onActiveChanged(boolean oldValue)
   {
      assert Checks.checkFeature(isAccessible());
   }


   public void addActiveListener(ValueListener listener)
   {
      assert Checks.checkFeature(listener != null);
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(!isSealed());
      if ( activeListeners == null )
      {
         activeListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet)(activeListeners.get(this));
      if ( listeners == null )
      {
         listeners = new ListenerSet();
         activeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }


   public void removeActiveListener(ValueListener listener)
   {
      assert Checks.checkFeature(isAccessible());
      assert Checks.checkFeature(activeListeners != null);
      if ( activeListeners != null )
      {
         ListenerSet listeners = (ListenerSet)(activeListeners.get(this));
         if ( listeners != null )
         {
            listeners.removeListener(listener);
            if ( listeners.getListenerCount() == 0 )
            {
               activeListeners.remove(this);
            }
         }
      }
   }


   private static HashMap activeListeners;
   /**
    * Starts inactive, unlike enabled, which starts true.
    */
   protected boolean active = false;

   /**
    * getContextRef, getEditor, getDisplay, getView and asBindable all return the same
    * ParameterKinds singleton.
    */
   @Override
   public ContextRef getContextRef()
   {
      return getContext();
   }


   /**
    * asChainCopy, asEditable, asDisplayable, asViewable, asChainContext and clone each return a
    * new asMutable copy rather than this instance.
    */
   @Override
   public com.drarovan.ramona.core.ChainCopyBase asChainCopy()
   {
      return asMutable();
   }


   @Override
   public Sourced getEditor()
   {
      return getContext();
   }


   @Override
   public BaseObject2 asEditable()
   {
      return asMutable();
   }


   @Override
   public ChangeKind getDisplay()
   {
      return getContext();
   }


   @Override
   public AbstractNode2 asDisplayable()
   {
      return asMutable();
   }


   @Override
   public ChangeKindSource getView()
   {
      return getContext();
   }


   @Override
   public Copyable asViewable()
   {
      return asMutable();
   }


   @Override
   public com.drarovan.ramona.core.ChainContext asChainContext()
   {
      return asMutable();
   }


   @Override
   public Bindable2 asBindable()
   {
      return getContext();
   }


   @Override
   public Object clone()
   {
      return asMutable();
   }


   /**
    * Both endpoint getters return the stored Node as an Endpoint, so a value passed to setTarget
    * or setSource comes back unchanged, including null.
    */
   @Override
   public Endpoint getTargetEndpoint()
   {
      return getTarget();
   }


   @Override
   public Endpoint getSourceEndpoint()
   {
      return getSource();
   }


}
