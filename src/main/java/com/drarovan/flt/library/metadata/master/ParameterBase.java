/*
 * Holds nine observable properties: three strings (name, label, comment), four ints (width,
 * height, channel, order) and two doubles (gain, level), and notifies listeners when one of them
 * changes value. Each property follows the same path: the public setter calls a protected update
 * method, which ignores equal values, stores the new value, runs an overridable change hook with
 * the old value, and then fires the listeners registered for that property on this instance.
 * Listener sets live in static maps keyed by instance, created on the first add and cleared in
 * dispose. Subclasses supply getCore and getSpec, which the event references and every conversion
 * method rely on.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.HashMap;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;

import unnamed.Bindable2;
import unnamed.Convertible;
import unnamed.ContextRef;
import unnamed.ListenerSet;
import unnamed.ValueListener;

/**
 * Subclasses must override getSpec as well as the abstract getCore, because every xRef method and
 * every listener notification goes through getSpec, and the default implementation throws.
 */
public abstract class ParameterBase extends Base
  implements Convertible {
  // Listener sets are kept per instance in static maps that are created on first use.
  private static HashMap nameListeners;
  /**
   * Starts empty rather than null, because updateName calls equals on the incoming value and
   * compares it against this field.
   */
  protected String name = "";
  private static HashMap labelListeners;
  protected String label = "";
  private static HashMap commentListeners;
  protected String comment = "";
  private static HashMap widthListeners;
  protected int width = 0;
  private static HashMap heightListeners;
  protected int height = 0;
  private static HashMap gainListeners;
  protected double gain = 0.0D;
  private static HashMap channelListeners;
  protected int channel = 0;
  private static HashMap orderListeners;
  protected int order = 0;
  private static HashMap levelListeners;
  protected double level = 0.0D;
  /**
   * Computed once when the class is initialised; when it is true, the short-circuit in each guard
   * skips the Checks.check call entirely, so none of the thread, null, frozen or range checks run.
   */
  static final boolean assertionsDisabled = !ParameterBase.class.desiredAssertionStatus();

  protected ParameterBase() {
  }

  /**
   * Writes all nine fields directly, bypassing the update methods, so no change hooks run and no
   * listener is notified; use it to set starting values before anyone has subscribed.
   */
  protected final void initialize(String name, String label, String comment, int width, int height, double gain, int channel, int order, double level) {
    this.name = name;
    this.label = label;
    this.comment = comment;
    this.width = width;
    this.height = height;
    this.gain = gain;
    this.channel = channel;
    this.order = order;
    this.level = level;
  }

  /**
   * Drops this instance's entry from each property map that exists. The static maps hold a strong
   * reference to their keys, so without this step a disposed instance stays reachable through any
   * listener set it still has.
   */
  @Override
  public void dispose() {
    // Disposing is only legal while the instance is not frozen, the same rule that addXListener
    // applies.
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();
    if (nameListeners != null) {
      nameListeners.remove(this);
    }

    if (labelListeners != null) {
      labelListeners.remove(this);
    }

    if (commentListeners != null) {
      commentListeners.remove(this);
    }

    if (widthListeners != null) {
      widthListeners.remove(this);
    }

    if (heightListeners != null) {
      heightListeners.remove(this);
    }

    if (gainListeners != null) {
      gainListeners.remove(this);
    }

    if (channelListeners != null) {
      channelListeners.remove(this);
    }

    if (orderListeners != null) {
      orderListeners.remove(this);
    }

    if (levelListeners != null) {
      levelListeners.remove(this);
    }

    // The base-class cleanup runs after the listener entries are gone, so no notification can be
    // fired for this instance during or after it.
    super.dispose();
  }

  /**
   * toCore, toBase, toBinding, toNode, toModel and clone all return this result.
   */
  public abstract Core getCore();

  /**
   * The default has no spec and throws. The xRef methods call it, and so do toSpec, toOwner,
   * toTarget, toHost and toSettings, so these fail until a subclass overrides it.
   */
  public Spec getSpec()
  {
    throw new IllegalStateException();
  }

  /**
   * Builds a new event reference on each call from this instance and the spec's name field;
   * updateName passes it to listeners as the source of the change.
   */
  public NameEvent nameRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new NameEvent(this, getSpec().nameField());
  }

  @Override
  public String getName()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.name;
  }

  /**
   * Public entry point for changing the name. All of the checking, the hook call and the
   * notification happen in updateName.
   */
  public void setName(String name)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    updateName(name);
  }

  /**
   * Subclasses can call or override this path; the null guard only runs when assertions are
   * enabled.
   */
  protected void updateName(String name)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(name != null)))
      throw new AssertionError();
    // With assertions off, a null argument throws NullPointerException here. Setting the same text
    // again, for example "a" when the field is already "a", returns without calling the hook or
    // any listener.
    if (!(name.equals(this.name))) {
      String oldName = this.name;
      // The field is updated before the hook and the listeners run, so both see the new value
      // through getName and receive the old one as an argument.
      this.name = name;

      // The hook runs before the listeners, so any state a subclass derives from the name is
      // already updated when listeners react.
      onNameChanged(oldName);

      // If no listener was ever added for any instance, the map is still null and the update ends
      // here.
      if (nameListeners != null) {
        ListenerSet listeners = (ListenerSet)nameListeners.get(this);
        // Listener arguments are ordered as reference, new value, old value. If getSpec was not
        // overridden, nameRef throws at this point, after the field and hook have already changed.
        if (listeners != null)
          listeners.fireValueChanged(nameRef(), name, oldName);
      }
    }
  }

  /**
   * Empty hook for subclasses; oldName is the value that was replaced, and the field already holds
   * the new one.
   */
  protected void onNameChanged(String oldName)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  /**
   * Registration requires a non-null listener, the main thread, and an instance that is not
   * frozen.
   */
  public void addNameListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

    // The map is shared by every instance of every subclass; it is created lazily on the first
    // registration anywhere.
    if (nameListeners == null) {
      nameListeners = new HashMap();
    }

    // Each instance gets its own ListenerSet the first time it registers, so listeners on one
    // instance never see changes on another.
    ListenerSet listeners = (ListenerSet)nameListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      nameListeners.put(this, listeners);
    }

    listeners.addListener(listener);
  }

  /**
   * Removal mirrors addNameListener, except that it has no frozen check.
   */
  public void removeNameListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // With assertions enabled, calling this before any name listener has been added anywhere trips
    // this check; with them off, the null test below makes the call do nothing.
    if (!(assertionsDisabled) && !(Checks.check(nameListeners != null)))
      throw new AssertionError();

    if (nameListeners != null) {
      ListenerSet listeners = (ListenerSet)nameListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        // Once the last listener is gone, the instance's entry is removed, so the map only holds
        // instances that still have listeners.
        if (listeners.getListenerCount() == 0)
          nameListeners.remove(this);
      }
    }
  }

  /**
   * Same construction as nameRef, using the spec's label field; the result is the source passed to
   * label listeners.
   */
  public NameEvent labelRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new NameEvent(this, getSpec().labelField());
  }

  @Override
  public String getLabel()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.label;
  }

  public void setLabel(String label)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    updateLabel(label);
  }

  /**
   * Same sequence as updateName: null check, equality short-circuit, store, onLabelChanged, then
   * label listeners with new and old values.
   */
  protected void updateLabel(String label)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(label != null)))
      throw new AssertionError();
    if (!(label.equals(this.label))) {
      String oldLabel = this.label;
      this.label = label;

      onLabelChanged(oldLabel);

      if (labelListeners != null) {
        ListenerSet listeners = (ListenerSet)labelListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(labelRef(), label, oldLabel);
      }
    }
  }

  protected void onLabelChanged(String oldLabel)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  /**
   * Shares the registration rules of addNameListener but writes into the separate static map used
   * for labels.
   */
  public void addLabelListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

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

  /**
   * Emptying this instance's label set removes its entry from the label map.
   */
  public void removeLabelListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(labelListeners != null)))
      throw new AssertionError();

    if (labelListeners != null) {
      ListenerSet listeners = (ListenerSet)labelListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          labelListeners.remove(this);
      }
    }
  }

  public NameEvent commentRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new NameEvent(this, getSpec().commentField());
  }

  @Override
  public String getComment()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.comment;
  }

  public void setComment(String comment)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    updateComment(comment);
  }

  /**
   * Follows the string pattern of updateName; an equal comment, compared with equals and not by
   * reference, fires nothing.
   */
  protected void updateComment(String comment)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(comment != null)))
      throw new AssertionError();
    if (!(comment.equals(this.comment))) {
      String oldComment = this.comment;
      this.comment = comment;

      onCommentChanged(oldComment);

      if (commentListeners != null) {
        ListenerSet listeners = (ListenerSet)commentListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(commentRef(), comment, oldComment);
      }
    }
  }

  protected void onCommentChanged(String oldComment)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  public void addCommentListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

    if (commentListeners == null) {
      commentListeners = new HashMap();
    }

    ListenerSet listeners = (ListenerSet)commentListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      commentListeners.put(this, listeners);
    }

    listeners.addListener(listener);
  }

  public void removeCommentListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(commentListeners != null)))
      throw new AssertionError();

    if (commentListeners != null) {
      ListenerSet listeners = (ListenerSet)commentListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          commentListeners.remove(this);
      }
    }
  }

  /**
   * Integer properties use IndexParameter as their event reference, built from the spec's width
   * field.
   */
  public IndexParameter widthRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new IndexParameter(this, getSpec().widthField());
  }

  @Override
  public int getWidth()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.width;
  }

  /**
   * Clamping to the full int range leaves every int unchanged, for example 640 stays 640 and
   * Integer.MIN_VALUE stays itself, so the range checks in updateWidth hold for any argument.
   */
  public void setWidth(int width)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    updateWidth(Math.min(Math.max(width, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  /**
   * Int version of the update pattern; the range checks come first, then the main-thread check.
   */
  protected void updateWidth(int width)
  {
    if (!(assertionsDisabled) && !(Checks.check(width >= Integer.MIN_VALUE)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(width <= Integer.MAX_VALUE)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // Values are compared with !=, so changing 0 to 0 does nothing, while 0 to 1 stores 1, calls
    // onWidthChanged(0) and fires listeners with 1 and 0.
    if (width != this.width) {
      int oldWidth = this.width;
      this.width = width;

      onWidthChanged(oldWidth);

      if (widthListeners != null) {
        ListenerSet listeners = (ListenerSet)widthListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(widthRef(), width, oldWidth);
      }
    }
  }

  protected void onWidthChanged(int oldWidth)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  /**
   * Width listeners live in their own static map; a listener added here sees only width changes on
   * this instance.
   */
  public void addWidthListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

    if (widthListeners == null) {
      widthListeners = new HashMap();
    }

    ListenerSet listeners = (ListenerSet)widthListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      widthListeners.put(this, listeners);
    }

    listeners.addListener(listener);
  }

  /**
   * The non-null map check applies to the width map only; having name listeners does not satisfy
   * it.
   */
  public void removeWidthListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(widthListeners != null)))
      throw new AssertionError();

    if (widthListeners != null) {
      ListenerSet listeners = (ListenerSet)widthListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          widthListeners.remove(this);
      }
    }
  }

  /**
   * Event reference for height, built fresh from the spec's height field on each call.
   */
  public IndexParameter heightRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new IndexParameter(this, getSpec().heightField());
  }

  @Override
  public int getHeight()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.height;
  }

  /**
   * The clamp passes any int through unchanged, for example -5 stays -5, so a negative height
   * reaches updateHeight and is stored.
   */
  public void setHeight(int height)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    updateHeight(Math.min(Math.max(height, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  protected void updateHeight(int height)
  {
    if (!(assertionsDisabled) && !(Checks.check(height >= Integer.MIN_VALUE)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(height <= Integer.MAX_VALUE)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // If the values are equal, neither onHeightChanged nor any height listener runs.
    if (height != this.height) {
      int oldHeight = this.height;
      this.height = height;

      onHeightChanged(oldHeight);

      if (heightListeners != null) {
        ListenerSet listeners = (ListenerSet)heightListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(heightRef(), height, oldHeight);
      }
    }
  }

  protected void onHeightChanged(int oldHeight)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  /**
   * Registration also asserts that the instance is not frozen, so listeners must be attached while
   * it is still open.
   */
  public void addHeightListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

    if (heightListeners == null) {
      heightListeners = new HashMap();
    }

    ListenerSet listeners = (ListenerSet)heightListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      heightListeners.put(this, listeners);
    }

    listeners.addListener(listener);
  }

  public void removeHeightListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(heightListeners != null)))
      throw new AssertionError();

    if (heightListeners != null) {
      ListenerSet listeners = (ListenerSet)heightListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          heightListeners.remove(this);
      }
    }
  }

  /**
   * Double properties use DoubleEvent as their event reference, built from the spec's gain field.
   */
  public DoubleEvent gainRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new DoubleEvent(this, getSpec().gainField());
  }

  @Override
  public double getGain()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.gain;
  }

  /**
   * Unlike the int setters, there is no clamp; any double, including infinities and NaN, goes
   * straight to updateGain.
   */
  public void setGain(double gain)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    updateGain(gain);
  }

  protected void updateGain(double gain)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // Uses primitive != comparison: changing 0.0 to -0.0 counts as equal and fires nothing, while
    // NaN never equals itself, so setting NaN again when the field already holds NaN calls
    // onGainChanged and the listeners each time.
    if (gain != this.gain) {
      double oldGain = this.gain;
      this.gain = gain;

      onGainChanged(oldGain);

      if (gainListeners != null) {
        ListenerSet listeners = (ListenerSet)gainListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(gainRef(), gain, oldGain);
      }
    }
  }

  protected void onGainChanged(double oldGain)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  /**
   * Gain listeners are kept in the gain map, independent of the level map, even though both are
   * doubles.
   */
  public void addGainListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

    if (gainListeners == null) {
      gainListeners = new HashMap();
    }

    ListenerSet listeners = (ListenerSet)gainListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      gainListeners.put(this, listeners);
    }

    listeners.addListener(listener);
  }

  /**
   * When this removes the last gain listener, the instance's entry is dropped and later gain
   * changes stop at the null-set check.
   */
  public void removeGainListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(gainListeners != null)))
      throw new AssertionError();

    if (gainListeners != null) {
      ListenerSet listeners = (ListenerSet)gainListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          gainListeners.remove(this);
      }
    }
  }

  /**
   * IndexParameter reference for channel changes, built from the spec's channel field.
   */
  public IndexParameter channelRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new IndexParameter(this, getSpec().channelField());
  }

  @Override
  public int getChannel()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.channel;
  }

  public void setChannel(int channel)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // The clamp leaves any int as it is, for example 3 stays 3, so updateChannel's range checks
    // always pass.
    updateChannel(Math.min(Math.max(channel, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  protected void updateChannel(int channel)
  {
    if (!(assertionsDisabled) && !(Checks.check(channel >= Integer.MIN_VALUE)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(channel <= Integer.MAX_VALUE)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // The hook receives the previous channel, and listeners then get the new and old values in
    // that order.
    if (channel != this.channel) {
      int oldChannel = this.channel;
      this.channel = channel;

      onChannelChanged(oldChannel);

      if (channelListeners != null) {
        ListenerSet listeners = (ListenerSet)channelListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(channelRef(), channel, oldChannel);
      }
    }
  }

  protected void onChannelChanged(int oldChannel)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  /**
   * Same preconditions as the other add methods: non-null listener, main thread, not frozen.
   */
  public void addChannelListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

    if (channelListeners == null) {
      channelListeners = new HashMap();
    }

    ListenerSet listeners = (ListenerSet)channelListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      channelListeners.put(this, listeners);
    }

    listeners.addListener(listener);
  }

  /**
   * Calling this with a listener that was never added still reaches removeListener; the entry is
   * only dropped if the set ends up empty.
   */
  public void removeChannelListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(channelListeners != null)))
      throw new AssertionError();

    if (channelListeners != null) {
      ListenerSet listeners = (ListenerSet)channelListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          channelListeners.remove(this);
      }
    }
  }

  /**
   * IndexParameter reference for order changes, built from the spec's order field.
   */
  public IndexParameter orderRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new IndexParameter(this, getSpec().orderField());
  }

  @Override
  public int getOrder()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.order;
  }

  public void setOrder(int order)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // The full-range clamp passes order through unchanged, for example 7 stays 7.
    updateOrder(Math.min(Math.max(order, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  protected void updateOrder(int order)
  {
    if (!(assertionsDisabled) && !(Checks.check(order >= Integer.MIN_VALUE)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(order <= Integer.MAX_VALUE)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // Moving order from 2 to 4 stores 4, calls onOrderChanged(2), then notifies listeners with 4
    // and 2; setting 4 again does nothing.
    if (order != this.order) {
      int oldOrder = this.order;
      this.order = order;

      onOrderChanged(oldOrder);

      if (orderListeners != null) {
        ListenerSet listeners = (ListenerSet)orderListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(orderRef(), order, oldOrder);
      }
    }
  }

  protected void onOrderChanged(int oldOrder)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  /**
   * The order map is created on the first order registration, independent of whether other
   * property maps exist.
   */
  public void addOrderListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

    if (orderListeners == null) {
      orderListeners = new HashMap();
    }

    ListenerSet listeners = (ListenerSet)orderListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      orderListeners.put(this, listeners);
    }

    listeners.addListener(listener);
  }

  public void removeOrderListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(orderListeners != null)))
      throw new AssertionError();

    if (orderListeners != null) {
      ListenerSet listeners = (ListenerSet)orderListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          orderListeners.remove(this);
      }
    }
  }

  /**
   * DoubleEvent reference for level changes, built from the spec's level field.
   */
  public DoubleEvent levelRef()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return new DoubleEvent(this, getSpec().levelField());
  }

  @Override
  public double getLevel()
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    return this.level;
  }

  /**
   * Level, like gain, is stored without clamping or range checks.
   */
  public void setLevel(double level)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    updateLevel(level);
  }

  protected void updateLevel(double level)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    // Same double comparison as gain: 0.0 and -0.0 count as equal, and NaN always counts as a
    // change, so it fires on every call.
    if (level != this.level) {
      double oldLevel = this.level;
      this.level = level;

      onLevelChanged(oldLevel);

      if (levelListeners != null) {
        ListenerSet listeners = (ListenerSet)levelListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(levelRef(), level, oldLevel);
      }
    }
  }

  protected void onLevelChanged(double oldLevel)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
  }

  /**
   * Level listeners are registered per instance in the level map and receive double new and old
   * values.
   */
  public void addLevelListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(listener != null)))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(!(isFrozen()))))
      throw new AssertionError();

    if (levelListeners == null) {
      levelListeners = new HashMap();
    }

    ListenerSet listeners = (ListenerSet)levelListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      levelListeners.put(this, listeners);
    }

    listeners.addListener(listener);
  }

  /**
   * Removal asserts that the level map exists, which is only true after some instance has added a
   * level listener.
   */
  public void removeLevelListener(ValueListener listener)
  {
    if (!(assertionsDisabled) && !(Checks.check(isMainThread())))
      throw new AssertionError();
    if (!(assertionsDisabled) && !(Checks.check(levelListeners != null)))
      throw new AssertionError();

    if (levelListeners != null) {
      ListenerSet listeners = (ListenerSet)levelListeners.get(this);
      if (listeners != null) {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0)
          levelListeners.remove(this);
      }
    }
  }

  /**
   * The conversion methods split into two groups: toSpec, toOwner, toTarget, toHost and toSettings
   * return getSpec, so they throw unless it is overridden.
   */
  @Override
  public ContextRef toSpec() {
    return getSpec();
  }

  /**
   * toCore, toBase, toBinding, toNode and toModel return getCore, which every concrete subclass
   * must implement.
   */
  @Override
  public ChainCopyBase toCore() {
    return getCore();
  }

  @Override
  public Owner toOwner() {
    return getSpec();
  }

  @Override
  public Base toBase() {
    return getCore();
  }

  @Override
  public Target toTarget() {
    return getSpec();
  }

  @Override
  public Binding toBinding() {
    return getCore();
  }

  @Override
  public Host toHost() {
    return getSpec();
  }

  @Override
  public Node toNode() {
    return getCore();
  }

  @Override
  public ChainContext toModel() {
    return getCore();
  }

  @Override
  public Bindable2 toSettings() {
    return getSpec();
  }

  /**
   * Returns getCore's result rather than a field-by-field copy of this instance, so no listener
   * state or property values are duplicated here.
   */
  @Override
  public Object clone() {
    return getCore();
  }
}
