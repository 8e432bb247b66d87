/*
 * Holds a set of observable properties, each following one pattern: a getter, a public final
 * setter that forwards through a protected Ref method to an apply or Internal method, an
 * onXChanged hook, and add/remove listener methods. The apply and Internal methods skip unchanged
 * values, record the change with recordValueChange or recordReferenceChange, assign the field, run
 * the hook and then notify this instance's ListenerSet, looked up in a static per-property map.
 * Object-valued properties also move ownership: the new value takes this instance as owner and is
 * registered as a child, and the replaced value's owner is cleared last. bindAll or deserialize
 * fills the 18 child objects from abstract factories, and a subclass supplies getIds, createEditor
 * and the playback hooks that the final methods at the end delegate to. Nearly every method
 * asserts that it runs on the owner thread.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractClip2
    extends ClipBase
    implements ClipHost
{
    // Listener sets live in static maps keyed by the owning instance and are created on demand.
    private static HashMap hostListeners;
    /**
     * Only setHostInternal assigns this field, and it accepts null; bindAll and deserialize leave
     * it alone, so it stays null after construction until a host is set.
     */
    protected Track host;
    private static HashMap channelListeners;
    /**
     * Same lifecycle as host: no factory here creates a channel, so the field is null until
     * setChannelInternal assigns one, and it can be cleared back to null the same way.
     */
    protected Channel2 channel;
    private static HashMap nameListeners;
    /**
     * Starts as the empty string. setNameInternal rejects null, so while changes go through that
     * method the field stays non-null for getName callers.
     */
    protected String name = "";
    private static HashMap colorListeners;
    /**
     * Default colour value. setColorInternal compares candidates against the current one with
     * Color.isEqual, so whether an equal-looking new instance counts as a change depends on that
     * method, not on identity.
     */
    protected Color color = new Color(0f, 0f, 0f, 1f);
    private static HashMap activeListeners;
    /**
     * Starts false. setActiveInternal acts only on a real flip, so calling setActive(false) on a
     * fresh instance records nothing and fires nothing.
     */
    protected boolean active = false;
    private static HashMap timeSignatureListeners;
    /**
     * Held as plain text and never parsed here; setTimeSignatureInternal only compares strings, so
     * "4/4" and " 4/4" count as different values and the second one fires an event.
     */
    protected String timeSignature = "4/4";
    private static HashMap startMarkerListeners;
    /**
     * This field and the other child fields through automation are created by their factory
     * methods in bindAll, recreated by deserialize when still null, and replaced at run time only
     * through the matching apply method.
     */
    protected Marker startMarker;
    private static HashMap endMarkerListeners;
    protected Marker endMarker;
    private static HashMap loopStartListeners;
    protected Marker loopStart;
    private static HashMap envelopeListeners;
    protected Bus envelope;
    private static HashMap loopEndListeners;
    protected Marker loopEnd;
    private static HashMap playheadListeners;
    protected Marker playhead;
    private static HashMap fadeInListeners;
    protected Marker fadeIn;
    private static HashMap faderListeners;
    protected Bus fader;
    private static HashMap panListeners;
    protected Marker pan;
    private static HashMap sendListeners;
    protected Marker send;
    private static HashMap cueListeners;
    protected Marker cue;
    private static HashMap enabledListeners;
    /**
     * Starts false. Its setter path runs through applyEnabled rather than a method named
     * setEnabledInternal, but it follows the same record, assign, hook, notify order as the other
     * booleans.
     */
    protected boolean enabled = false;
    private static HashMap laneListeners;
    protected Lane lane;
    private static HashMap clipSlotListeners;
    protected Lane clipSlot;
    private static HashMap lockAnchorListeners;
    protected Marker lockAnchor;
    private static HashMap snapGridListeners;
    protected Marker snapGrid;
    private static HashMap notesListeners;
    protected Link notes;
    private static HashMap eventsListeners;
    protected Link events;
    private static HashMap automationListeners;
    protected Automation automation;
    /**
     * Creates no children; every child field except the defaulted values stays null until bindAll
     * or deserialize runs, so getters called earlier return null.
     */
    protected AbstractClip2()
    {
    }

    protected final void reserved()
    {
    }

    /**
     * Builds the child objects in two passes: first every field is assigned from its factory, then
     * each one gets this instance as owner under its id property. Fields are set directly, so
     * unlike the apply methods this records no change, calls no registerChild and notifies no
     * listeners. host and channel are not touched here.
     */
    @Override
    protected void bindAll()
    {
        // Base binding runs before any child is created, matching releaseListeners, which releases
        // this class's state before the base class's.
        super.bindAll();
        startMarker = newStartMarker();
        endMarker = newEndMarker();
        loopStart = newLoopStart();
        envelope = newEnvelope();
        loopEnd = newLoopEnd();
        playhead = newPlayhead();
        fadeIn = newFadeIn();
        fader = newFader();
        pan = newPan();
        send = newSend();
        cue = newCue();
        lane = newLane();
        clipSlot = newClipSlot();
        lockAnchor = newLockAnchor();
        snapGrid = newSnapGrid();
        notes = newNotes();
        events = newEvents();
        automation = newAutomation();
        // getIds is called once per child from here on. The base getIds throws
        // IllegalStateException, so a subclass that has not overridden it fails at this line,
        // after all the fields above are already assigned.
        startMarker.setOwner(getIds().startMarkerProperty(), this);
        endMarker.setOwner(getIds().endMarkerProperty(), this);
        loopStart.setOwner(getIds().loopStartProperty(), this);
        envelope.setOwner(getIds().envelopeProperty(), this);
        loopEnd.setOwner(getIds().loopEndProperty(), this);
        playhead.setOwner(getIds().playheadProperty(), this);
        fadeIn.setOwner(getIds().fadeInProperty(), this);
        fader.setOwner(getIds().faderProperty(), this);
        pan.setOwner(getIds().panProperty(), this);
        send.setOwner(getIds().sendProperty(), this);
        cue.setOwner(getIds().cueProperty(), this);
        lane.setOwner(getIds().laneProperty(), this);
        clipSlot.setOwner(getIds().clipSlotProperty(), this);
        lockAnchor.setOwner(getIds().lockAnchorProperty(), this);
        snapGrid.setOwner(getIds().snapGridProperty(), this);
        notes.setOwner(getIds().notesProperty(), this);
        events.setOwner(getIds().eventsProperty(), this);
        automation.setOwner(getIds().automationProperty(), this);
    }

    /**
     * Factories for the child objects. bindAll and deserialize call setOwner on each result
     * immediately, so each factory must return a non-null object; deserialize calls a factory only
     * for a field that is still null.
     */
    protected abstract Lane newClipSlot();
    protected abstract Automation newAutomation();
    protected abstract Marker newCue();
    protected abstract Marker newEndMarker();
    protected abstract Bus newEnvelope();
    protected abstract Link newEvents();
    protected abstract Marker newFadeIn();
    protected abstract Bus newFader();
    protected abstract Lane newLane();
    protected abstract Marker newLockAnchor();
    protected abstract Marker newLoopEnd();
    protected abstract Marker newLoopStart();
    protected abstract Link newNotes();
    protected abstract Marker newPan();
    protected abstract Marker newPlayhead();
    protected abstract Marker newSend();
    protected abstract Marker newSnapGrid();
    protected abstract Marker newStartMarker();

    /**
     * Lets the base class read the document, then creates a default child for every child field
     * still null, so all 18 are non-null when this method returns normally. An
     * InvalidDocumentException from super.deserialize propagates before any default is created.
     */
    @Override
    public void deserialize(com.drarovan.ramona.serial.DocumentReader documentreader)
        throws InvalidDocumentException
    {
        super.deserialize(documentreader);
        // If the field is already set it is left as it is; otherwise newStartMarker supplies one,
        // owned under startMarkerProperty. Like bindAll, this path skips recordReferenceChange,
        // registerChild and listener notification, so filling defaults produces no recorded
        // change.
        if(startMarker == null)
        {
            startMarker = newStartMarker();
            startMarker.setOwner(getIds().startMarkerProperty(), this);
        }
        if(endMarker == null)
        {
            endMarker = newEndMarker();
            endMarker.setOwner(getIds().endMarkerProperty(), this);
        }
        if(loopStart == null)
        {
            loopStart = newLoopStart();
            loopStart.setOwner(getIds().loopStartProperty(), this);
        }
        if(envelope == null)
        {
            envelope = newEnvelope();
            envelope.setOwner(getIds().envelopeProperty(), this);
        }
        if(loopEnd == null)
        {
            loopEnd = newLoopEnd();
            loopEnd.setOwner(getIds().loopEndProperty(), this);
        }
        if(playhead == null)
        {
            playhead = newPlayhead();
            playhead.setOwner(getIds().playheadProperty(), this);
        }
        if(fadeIn == null)
        {
            fadeIn = newFadeIn();
            fadeIn.setOwner(getIds().fadeInProperty(), this);
        }
        if(fader == null)
        {
            fader = newFader();
            fader.setOwner(getIds().faderProperty(), this);
        }
        if(pan == null)
        {
            pan = newPan();
            pan.setOwner(getIds().panProperty(), this);
        }
        if(send == null)
        {
            send = newSend();
            send.setOwner(getIds().sendProperty(), this);
        }
        if(cue == null)
        {
            cue = newCue();
            cue.setOwner(getIds().cueProperty(), this);
        }
        if(lane == null)
        {
            lane = newLane();
            lane.setOwner(getIds().laneProperty(), this);
        }
        if(clipSlot == null)
        {
            clipSlot = newClipSlot();
            clipSlot.setOwner(getIds().clipSlotProperty(), this);
        }
        if(lockAnchor == null)
        {
            lockAnchor = newLockAnchor();
            lockAnchor.setOwner(getIds().lockAnchorProperty(), this);
        }
        if(snapGrid == null)
        {
            snapGrid = newSnapGrid();
            snapGrid.setOwner(getIds().snapGridProperty(), this);
        }
        if(notes == null)
        {
            notes = newNotes();
            notes.setOwner(getIds().notesProperty(), this);
        }
        if(events == null)
        {
            events = newEvents();
            events.setOwner(getIds().eventsProperty(), this);
        }
        // The same fill step as above, repeated field by field; the order of these blocks matches
        // bindAll, so factories run in the same sequence on both paths.
        if(automation == null)
        {
            automation = newAutomation();
            automation.setOwner(getIds().automationProperty(), this);
        }
    }

    /**
     * Drops this instance's ListenerSet from each static per-property map, so the shared maps stop
     * referring to this instance and its listeners, then lets the base class release its own. It
     * is expected to run outside a notification, which the assertion checks.
     */
    @Override
    public void releaseListeners()
    {
        assert FloatCoreModule.checkFeature(!isNotifying());
        // A map is still null if no listener was ever added for that property on any instance,
        // because maps are created lazily by the add methods; HashMap.remove with an absent key
        // does nothing.
        if(hostListeners != null)
            hostListeners.remove(this);
        if(channelListeners != null)
            channelListeners.remove(this);
        if(nameListeners != null)
            nameListeners.remove(this);
        if(colorListeners != null)
            colorListeners.remove(this);
        if(activeListeners != null)
            activeListeners.remove(this);
        if(timeSignatureListeners != null)
            timeSignatureListeners.remove(this);
        if(startMarkerListeners != null)
            startMarkerListeners.remove(this);
        if(endMarkerListeners != null)
            endMarkerListeners.remove(this);
        if(loopStartListeners != null)
            loopStartListeners.remove(this);
        if(envelopeListeners != null)
            envelopeListeners.remove(this);
        if(loopEndListeners != null)
            loopEndListeners.remove(this);
        if(playheadListeners != null)
            playheadListeners.remove(this);
        if(fadeInListeners != null)
            fadeInListeners.remove(this);
        if(faderListeners != null)
            faderListeners.remove(this);
        if(panListeners != null)
            panListeners.remove(this);
        if(sendListeners != null)
            sendListeners.remove(this);
        if(cueListeners != null)
            cueListeners.remove(this);
        if(enabledListeners != null)
            enabledListeners.remove(this);
        if(laneListeners != null)
            laneListeners.remove(this);
        if(clipSlotListeners != null)
            clipSlotListeners.remove(this);
        if(lockAnchorListeners != null)
            lockAnchorListeners.remove(this);
        if(snapGridListeners != null)
            snapGridListeners.remove(this);
        if(notesListeners != null)
            notesListeners.remove(this);
        if(eventsListeners != null)
            eventsListeners.remove(this);
        if(automationListeners != null)
            automationListeners.remove(this);
        // Base listeners are released after this class's, the reverse of bindAll, which runs the
        // base step first.
        super.releaseListeners();
    }


    /**
     * Supplies the object returned by clone and by each as* view method below that does not return
     * getIds.
     */
    public abstract ClipModel createEditor();
    /**
     * Returns the id object that supplies every property id used for recording changes, ownership
     * and events. This base version throws, so a concrete subclass must override it before
     * bindAll, any setter or any create*Ref method runs.
     */
    public ClipIds getIds()
    {
        throw new IllegalStateException();
    }

    /**
     * Returns the base class's child list unchanged.
     */
    @Override
    public List getChildren()
    {
        return super.getChildren();
    }

    /**
     * Casts the base child at index i to Child, so a child of another type throws
     * ClassCastException; index handling is whatever the base getChildModel does.
     */
    public Child getChild(int i)
    {
        // The call names super explicitly because this class overrides getChildModel to call
        // getChild; an unqualified call would recurse without end.
        return (Child)super.getChildModel(i);
    }

    /**
     * Returns the field directly, so the result is null until a host has been set.
     */
    public Track getHost()
    {
        // Like the other checks in this class, this is a Java assert and runs only when assertions
        // are enabled; without them the owner-thread rule is not checked at run time.
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return host;
    }

    /**
     * Builds a fresh BindingSpec for the host property on each call; setHostInternal builds an
     * equivalent one inline when it notifies listeners.
     */
    @Override
    public com.drarovan.ramona.core.BindingSpec createHostRef()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return new com.drarovan.ramona.core.BindingSpec(this, getIds().hostProperty());
    }

    /**
     * Forwards to applyHostRef after the thread check, giving subclasses a layer they can override
     * without changing the ownership steps.
     */
    protected void setHostRef(HostRef hostref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyHostRef(hostref);
    }

    /**
     * Narrows the HostRef to a Track for setHostInternal. Null passes the type assertion, so a
     * null ref clears the host.
     */
    protected void applyHostRef(HostRef hostref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(hostref == null || (hostref instanceof Track));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        // With assertions off, a ref that is not a Track is not caught above and fails here with
        // ClassCastException; null casts without error.
        setHostInternal((Track)hostref); 
    }

    /**
     * Replaces the host track and moves ownership: records the change, assigns the field, claims
     * and registers the new track, runs onHostChanged, notifies listeners with new and old values,
     * and finally detaches the old track. Null is allowed both as the current and as the new
     * value.
     */
    protected void setHostInternal(Track track)
    {
        assert FloatCoreModule.checkFeature(track == null || (track instanceof Track));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        // Null-safe change test. Null to null gives false and nothing happens; null to T is a
        // change; T to null is a change because T.equals(null) is false; T to a track equal to T
        // is skipped.
        if(host == null && track != null || host != null && !host.equals(track))
        {
            // Recorded before the field changes, with the new value as argument; host still holds
            // the old value at this point.
            recordReferenceChange(getIds().hostProperty(), this, track, true);
            Track old = host;
            host = track;
            // When clearing the host there is nothing to claim, but the old track is still
            // detached at the end.
            if(track != null)
            {
                track.setOwner(getIds().hostProperty(), this);
                registerChild(track);
            }
            // The hook sees the new value in host and receives the old one, and runs before
            // listeners are told.
            onHostChanged(old);
            if(hostListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)hostListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().hostProperty()), track, old);
            }
            // The old owner is cleared only after the hook and listeners ran, so during
            // notification the old track still reports this instance as owner. Because equal
            // values were skipped above, old is never the track just installed.
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for subclasses. It runs inside setHostInternal after the field is updated and
     * before listeners fire, so any state it sets is visible to them.
     */
    protected void onHostChanged(Track old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Registers a listener for host changes on this instance only. The static map and this
     * instance's ListenerSet are created on the first add; adding while isNotifying is true is
     * rejected by assertion.
     */
    public void addHostListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(hostListeners == null)
            hostListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)hostListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            hostListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Removes one listener and drops this instance's entry once its set is empty, so a later add
     * starts a new set. Removing when no host listener was ever added trips the assertion that the
     * map exists; with assertions off the call does nothing.
     */
    public void removeHostListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(hostListeners != null);
        if(hostListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)hostListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                // With two listeners registered, the first removal leaves a count of 1 and keeps
                // the entry; the second brings it to 0 and removes the entry from the shared map.
                if(listenerset.getListenerCount() == 0)
                    hostListeners.remove(this);
            }
        }
    }

    /**
     * Returns the field directly; it is null until a channel is set, since no factory here creates
     * one.
     */
    public Channel2 getChannel()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return channel;
    }

    /**
     * Fresh BindingSpec for channelProperty; the notification in setChannelInternal builds the
     * same kind of spec itself.
     */
    @Override
    public com.drarovan.ramona.core.BindingSpec createChannelRef()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return new com.drarovan.ramona.core.BindingSpec(this, getIds().channelProperty());
    }

    protected void setChannelRef(ChannelRef channelref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyChannelRef(channelref);
    }

    /**
     * Accepts null, which setChannelInternal treats as clearing the channel; a ref that is not a
     * Channel2 fails at the cast when assertions are off.
     */
    protected void applyChannelRef(ChannelRef channelref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(channelref == null || (channelref instanceof Channel2));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setChannelInternal((Channel2)channelref); 
    }

    /**
     * Same ownership transfer as setHostInternal, applied to the channel field under
     * channelProperty, including acceptance of null on both sides.
     */
    protected void setChannelInternal(Channel2 value)
    {
        assert FloatCoreModule.checkFeature(value == null || (value instanceof Channel2));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        // Channel C1 replaced by C2, not equal to it: the change is recorded, C2 is owned and
        // registered, onChannelChanged(C1) runs, listeners get (C2, C1), then C1's owner is set to
        // null.
        if(channel == null && value != null || channel != null && !channel.equals(value))
        {
            recordReferenceChange(getIds().channelProperty(), this, value, true);
            Channel2 old = channel;
            channel = value;
            if(value != null)
            {
                value.setOwner(getIds().channelProperty(), this);
                registerChild(value);
            }
            onChannelChanged(old);
            if(channelListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)channelListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().channelProperty()), value, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook run after the channel field is updated and before channel listeners fire.
     */
    protected void onChannelChanged(Channel2 old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Creates the shared channel map and this instance's set on first use; listeners added here
     * are notified only for this instance's channel changes.
     */
    public void addChannelListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(channelListeners == null)
            channelListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)channelListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            channelListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Drops the instance's entry when its last channel listener goes, keeping empty sets out of
     * the shared map.
     */
    public void removeChannelListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(channelListeners != null);
        if(channelListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)channelListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    channelListeners.remove(this);
            }
        }
    }

    /**
     * Event describing the name property; setNameInternal creates a new one for every notification
     * it sends.
     */
    @Override
    public com.drarovan.ramona.core.NameEvent createNameRef()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return new com.drarovan.ramona.core.NameEvent(this, getIds().nameProperty());
    }

    public String getName()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return name;
    }

    /**
     * Final, so every name change passes through setNameRef, which subclasses may override to
     * intercept it.
     */
    public final void setName(String s)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setNameRef(s);
    }

    protected void setNameRef(String s)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setNameInternal(s);
    }

    /**
     * Value property: no ownership steps, only record, assign, hook and notify. Null is rejected
     * by the assertion and, with assertions off, throws NullPointerException at the equals call.
     */
    protected void setNameInternal(String s)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(s != null);
        // Name "Intro" with s "Intro" does nothing; s "intro" differs by case, so it is a change
        // that is recorded and announced.
        if(!s.equals(name))
        {
            // Recorded with the new string before name is overwritten, so the old value is still
            // in the field during recording.
            recordValueChange(getIds().nameProperty(), this, s);
            String old = name;
            name = s;
            onNameChanged(old);
            if(nameListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)nameListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(createNameRef(), s, old);
            }
        }
    }

    /**
     * Empty hook; it receives the previous name while the field already holds the new one.
     */
    protected void onNameChanged(String old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * First call for any instance creates the shared name map; each instance keeps its own
     * ListenerSet under itself as key.
     */
    public void addNameListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(nameListeners == null)
            nameListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)nameListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            nameListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Unlike the host and channel versions, there is no assertion on a null listener; the value is
     * passed to ListenerSet.removeListener as given.
     */
    public void removeNameListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(nameListeners != null);
        if(nameListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)nameListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }

    /**
     * ColorEvent for the colour property, created anew for each notification in setColorInternal.
     */
    @Override
    public com.drarovan.ramona.core.ColorEvent createColorRef()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return new com.drarovan.ramona.core.ColorEvent(this, getIds().colorProperty());
    }

    @Override
    public Color getColor()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return color;
    }

    /**
     * Final override, so colour changes from the interface side also pass through setColorRef and
     * the isEqual test.
     */
    @Override
    public final void setColor(Color value)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setColorRef(value);
    }

    protected void setColorRef(Color value)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setColorInternal(value);
    }

    /**
     * Null is rejected by assertion; with assertions off, null throws at value.isEqual. Equality
     * is decided by Color.isEqual, not by equals or identity.
     */
    protected void setColorInternal(Color value)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(value != null);
        if(!value.isEqual(color))
        {
            recordValueChange(getIds().colorProperty(), this, value);
            Color old = color;
            color = value;
            // Runs after color holds the new value and before colour listeners receive (value,
            // old).
            onColorChanged(old);
            if(colorListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)colorListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(createColorRef(), value, old);
            }
        }
    }

    /**
     * Empty hook for colour changes; old is the Color that was replaced.
     */
    protected void onColorChanged(Color old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Shared colour map and per-instance set are created lazily, like the other properties.
     */
    public void addColorListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(colorListeners == null)
            colorListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)colorListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            colorListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Removes one colour listener; once the set is empty its entry leaves the shared map.
     */
    @Override
    public void removeColorListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(colorListeners != null);
        if(colorListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)colorListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    colorListeners.remove(this);
            }
        }
    }

    /**
     * BooleanEvent for the active property, built fresh for each notification.
     */
    @Override
    public com.drarovan.ramona.core.BooleanEvent createActiveRef()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return new com.drarovan.ramona.core.BooleanEvent(this, getIds().activeProperty());
    }

    public boolean isActive()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return active;
    }

    /**
     * Final, so active changes always reach setActiveRef, the layer a subclass can override.
     */
    public final void setActive(boolean flag)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setActiveRef(flag);
    }

    protected void setActiveRef(boolean flag)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setActiveInternal(flag);
    }

    /**
     * Compares primitives, so the only changes are false to true and true to false; the listeners
     * therefore always receive flag and old as opposite values.
     */
    protected void setActiveInternal(boolean flag)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(flag != active)
        {
            recordValueChange(getIds().activeProperty(), this, flag);
            boolean old = active;
            active = flag;
            onActiveChanged(old);
            if(activeListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)activeListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(createActiveRef(), flag, old);
            }
        }
    }

    /**
     * Empty hook; old is the value before the flip, the negation of the current field.
     */
    protected void onActiveChanged(boolean old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Active listeners are kept per instance in the shared map, created on the first add.
     */
    public void addActiveListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(activeListeners == null)
            activeListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)activeListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            activeListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * The entry for this instance is removed once its last active listener is gone.
     */
    public void removeActiveListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(activeListeners != null);
        if(activeListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)activeListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    activeListeners.remove(this);
            }
        }
    }

    /**
     * Uses NameEvent, the same event type as the name property, with timeSignatureProperty as the
     * id.
     */
    @Override
    public com.drarovan.ramona.core.NameEvent createTimeSignatureRef()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return new com.drarovan.ramona.core.NameEvent(this, getIds().timeSignatureProperty());
    }

    public String getTimeSignature()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return timeSignature;
    }

    /**
     * Final, so the string reaches setTimeSignatureRef and then the equality test in
     * setTimeSignatureInternal.
     */
    public final void setTimeSignature(String s)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setTimeSignatureRef(s);
    }

    protected void setTimeSignatureRef(String s)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setTimeSignatureInternal(s);
    }

    /**
     * Mirrors setNameInternal for the time signature string; null is rejected the same way and
     * would throw at equals with assertions off.
     */
    protected void setTimeSignatureInternal(String s)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(s != null);
        // Changing "4/4" to "3/4" records the change, runs onTimeSignatureChanged("4/4") and fires
        // ("3/4", "4/4"); setting "4/4" again does nothing.
        if(!s.equals(timeSignature))
        {
            recordValueChange(getIds().timeSignatureProperty(), this, s);
            String old = timeSignature;
            timeSignature = s;
            onTimeSignatureChanged(old);
            if(timeSignatureListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)timeSignatureListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(createTimeSignatureRef(), s, old);
            }
        }
    }

    /**
     * Empty hook receiving the replaced time signature string.
     */
    protected void onTimeSignatureChanged(String old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Shared time-signature map created on first use; entries are keyed by the instance.
     */
    public void addTimeSignatureListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(timeSignatureListeners == null)
            timeSignatureListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)timeSignatureListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            timeSignatureListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Empty sets are removed so releaseListeners and later adds see a clean state.
     */
    public void removeTimeSignatureListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(timeSignatureListeners != null);
        if(timeSignatureListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)timeSignatureListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    timeSignatureListeners.remove(this);
            }
        }
    }

    /**
     * Non-null once bindAll or deserialize has run, because both create one from newStartMarker.
     */
    public Marker getStartMarker()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return startMarker;
    }

    /**
     * Takes the general Reference type; the Ref layer below narrows it to Marker.
     */
    public final void setStartMarker(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setStartMarkerRef(reference);
    }

    /**
     * The instanceof assertion also fails for null, so a start marker cannot be cleared through
     * this path; it can only be replaced.
     */
    protected void setStartMarkerRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyStartMarker((Marker)reference); 
    }

    /**
     * Replaces the start marker: equal markers are ignored; otherwise the change is recorded, the
     * new marker is owned and registered, onStartMarkerChanged runs, listeners are told, and the
     * old marker is detached.
     */
    protected void applyStartMarker(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        // equals is called on the argument, so marker must be non-null; with assertions off a null
        // throws NullPointerException here before any state changes.
        if(!marker.equals(startMarker))
        {
            recordReferenceChange(getIds().startMarkerProperty(), this, marker, true);
            Marker old = startMarker;
            startMarker = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().startMarkerProperty(), this);
                registerChild(marker);
            }
            onStartMarkerChanged(old);
            if(startMarkerListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)startMarkerListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().startMarkerProperty()), marker, old);
            }
            // Replacing M1 by M2 leaves M1 owned by this instance while onStartMarkerChanged(M1)
            // and the listeners run, and clears M1's owner only afterwards.
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook; startMarker already holds the new marker when it runs.
     */
    protected void onStartMarkerChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Listeners registered here receive a BindingSpec for startMarkerProperty plus the new and old
     * markers.
     */
    public void addStartMarkerListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(startMarkerListeners == null)
            startMarkerListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)startMarkerListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            startMarkerListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Asserts a non-null listener and an existing map before removing, then prunes the instance's
     * entry when empty.
     */
    public void removeStartMarkerListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(startMarkerListeners != null);
        if(startMarkerListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)startMarkerListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    startMarkerListeners.remove(this);
            }
        }
    }

    /**
     * Returns the current end marker, created by newEndMarker during bindAll or deserialize.
     */
    public Marker getEndMarker()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return endMarker;
    }

    public final void setEndMarker(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setEndMarkerRef(reference);
    }

    /**
     * Narrows the Reference to Marker; null fails the instanceof assertion, and a non-Marker fails
     * at the cast when assertions are off.
     */
    protected void setEndMarkerRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyEndMarker((Marker)reference); 
    }

    /**
     * Same replace sequence as applyStartMarker, keyed by endMarkerProperty. The one id is used
     * for recording, for the owner link and for the listener spec, so all three refer to the same
     * property.
     */
    protected void applyEndMarker(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        // An equal marker returns here with no record, no ownership change and no event.
        if(!marker.equals(endMarker))
        {
            recordReferenceChange(getIds().endMarkerProperty(), this, marker, true);
            Marker old = endMarker;
            endMarker = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().endMarkerProperty(), this);
                registerChild(marker);
            }
            onEndMarkerChanged(old);
            if(endMarkerListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)endMarkerListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().endMarkerProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for end-marker replacement; the argument is the marker about to lose its owner.
     */
    protected void onEndMarkerChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * First end-marker listener for any instance creates the shared map.
     */
    public void addEndMarkerListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(endMarkerListeners == null)
            endMarkerListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)endMarkerListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            endMarkerListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Removal prunes empty sets so the map holds only instances with live listeners.
     */
    public void removeEndMarkerListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(endMarkerListeners != null);
        if(endMarkerListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)endMarkerListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    endMarkerListeners.remove(this);
            }
        }
    }

    /**
     * Returns the loop start marker; non-null after bindAll or deserialize.
     */
    public Marker getLoopStart()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return loopStart;
    }

    public final void setLoopStart(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setLoopStartRef(reference);
    }

    /**
     * Non-null Marker required; the assertion on instanceof covers both the type and null.
     */
    protected void setLoopStartRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyLoopStart((Marker)reference); 
    }

    /**
     * Loop-start replace: record, assign, own and register, hook, notify, detach old. The new
     * marker is registered with registerChild before the hook runs, so the hook can already find
     * it among the children.
     */
    protected void applyLoopStart(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!marker.equals(loopStart))
        {
            recordReferenceChange(getIds().loopStartProperty(), this, marker, true);
            Marker old = loopStart;
            loopStart = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().loopStartProperty(), this);
                registerChild(marker);
            }
            // Each marker property has its own hook, so overriding onLoopStartChanged reacts only
            // to this field, not to loopEnd or the other markers.
            onLoopStartChanged(old);
            if(loopStartListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)loopStartListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().loopStartProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook; subclasses override it to react after the loop start is swapped.
     */
    protected void onLoopStartChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Per-instance set for loop-start listeners, created lazily under this instance as key.
     */
    public void addLoopStartListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(loopStartListeners == null)
            loopStartListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)loopStartListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            loopStartListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Asserts the map exists, then removes the listener and drops the set when its count reaches
     * 0.
     */
    public void removeLoopStartListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(loopStartListeners != null);
        if(loopStartListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)loopStartListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    loopStartListeners.remove(this);
            }
        }
    }

    /**
     * Returns the envelope Bus, created by newEnvelope when the children are bound.
     */
    public Bus getEnvelope()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return envelope;
    }

    /**
     * Accepts the wider BusBase type; the Ref layer narrows it to Bus.
     */
    public final void setEnvelope(BusBase busbase)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setEnvelopeRef(busbase);
    }

    /**
     * A BusBase that is not a Bus fails the assertion, or the cast when assertions are off; null
     * fails the instanceof test.
     */
    protected void setEnvelopeRef(BusBase busbase)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((busbase instanceof Bus));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyEnvelope((Bus)busbase); 
    }

    /**
     * Replaces the envelope bus with the same ownership transfer as the marker properties; the old
     * bus is detached with a null owner after the listeners return.
     */
    protected void applyEnvelope(Bus bus)
    {
        assert FloatCoreModule.checkFeature(bus != null);
        assert FloatCoreModule.checkFeature((bus instanceof Bus));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!bus.equals(envelope))
        {
            recordReferenceChange(getIds().envelopeProperty(), this, bus, true);
            Bus old = envelope;
            envelope = bus;
            if(bus != null)
            {
                bus.setOwner(getIds().envelopeProperty(), this);
                registerChild(bus);
            }
            onEnvelopeChanged(old);
            if(envelopeListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)envelopeListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().envelopeProperty()), bus, old);
            }
            // Clearing the old bus last keeps it attached while onEnvelopeChanged and listeners
            // inspect it.
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook receiving the envelope bus that was replaced.
     */
    protected void onEnvelopeChanged(Bus old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Envelope listeners are stored in their own shared map, separate from the fader's even though
     * both are Bus properties.
     */
    public void addEnvelopeListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(envelopeListeners == null)
            envelopeListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)envelopeListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            envelopeListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Removes one envelope listener and prunes the entry once the set is empty.
     */
    public void removeEnvelopeListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(envelopeListeners != null);
        if(envelopeListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)envelopeListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    envelopeListeners.remove(this);
            }
        }
    }

    /**
     * Returns the loop end marker created by newLoopEnd.
     */
    public Marker getLoopEnd()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return loopEnd;
    }

    public final void setLoopEnd(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setLoopEndRef(reference);
    }

    /**
     * Narrows to Marker after asserting the type; null is not accepted.
     */
    protected void setLoopEndRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyLoopEnd((Marker)reference); 
    }

    /**
     * Loop-end replace under loopEndProperty: an equal marker is ignored, otherwise the usual
     * record, own, hook, notify, detach sequence runs.
     */
    protected void applyLoopEnd(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!marker.equals(loopEnd))
        {
            recordReferenceChange(getIds().loopEndProperty(), this, marker, true);
            Marker old = loopEnd;
            loopEnd = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().loopEndProperty(), this);
                registerChild(marker);
            }
            onLoopEndChanged(old);
            if(loopEndListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)loopEndListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().loopEndProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for loop-end changes.
     */
    protected void onLoopEndChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Loop-end listeners are per instance; one instance's listeners never see another instance's
     * changes because the map key is this.
     */
    public void addLoopEndListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(loopEndListeners == null)
            loopEndListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)loopEndListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            loopEndListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Pruning keeps releaseListeners' removal cheap and leaves no empty sets behind.
     */
    public void removeLoopEndListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(loopEndListeners != null);
        if(loopEndListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)loopEndListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    loopEndListeners.remove(this);
            }
        }
    }

    /**
     * Returns the playhead marker created by newPlayhead.
     */
    public Marker getPlayhead()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return playhead;
    }

    public final void setPlayhead(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setPlayheadRef(reference);
    }

    /**
     * Same narrowing as the other marker properties; the argument must be a non-null Marker.
     */
    protected void setPlayheadRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyPlayhead((Marker)reference); 
    }

    /**
     * Replaces the playhead marker. P1 to P2: recordReferenceChange(playheadProperty, this, P2,
     * true), playhead = P2, P2 owned and registered, onPlayheadChanged(P1), listeners get (P2,
     * P1), then P1's owner becomes null.
     */
    protected void applyPlayhead(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        // Equality here uses Marker.equals, so a different object equal to the current one is
        // treated as no change and is neither owned nor registered.
        if(!marker.equals(playhead))
        {
            recordReferenceChange(getIds().playheadProperty(), this, marker, true);
            Marker old = playhead;
            playhead = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().playheadProperty(), this);
                registerChild(marker);
            }
            onPlayheadChanged(old);
            if(playheadListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)playheadListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().playheadProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for playhead replacement.
     */
    protected void onPlayheadChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Adding during a notification is rejected by assertion, so listener sets are not changed
     * while one is being fired.
     */
    public void addPlayheadListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(playheadListeners == null)
            playheadListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)playheadListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            playheadListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Asserts the playhead map exists before removing; with assertions off a missing map or set is
     * silently skipped.
     */
    public void removePlayheadListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(playheadListeners != null);
        if(playheadListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)playheadListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    playheadListeners.remove(this);
            }
        }
    }

    /**
     * Returns the fade-in marker created by newFadeIn.
     */
    public Marker getFadeIn()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return fadeIn;
    }

    public final void setFadeIn(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setFadeInRef(reference);
    }

    /**
     * Fade-in accepts only a non-null Marker through this path.
     */
    protected void setFadeInRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyFadeIn((Marker)reference); 
    }

    /**
     * Fade-in replace under fadeInProperty with the standard ownership sequence; the old marker
     * keeps this owner until the listeners return.
     */
    protected void applyFadeIn(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!marker.equals(fadeIn))
        {
            recordReferenceChange(getIds().fadeInProperty(), this, marker, true);
            Marker old = fadeIn;
            fadeIn = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().fadeInProperty(), this);
                registerChild(marker);
            }
            onFadeInChanged(old);
            if(fadeInListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)fadeInListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().fadeInProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for fade-in changes.
     */
    protected void onFadeInChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Lazily creates the fade-in map and this instance's set.
     */
    public void addFadeInListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(fadeInListeners == null)
            fadeInListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)fadeInListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            fadeInListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Drops the fade-in set once it holds no listeners.
     */
    public void removeFadeInListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(fadeInListeners != null);
        if(fadeInListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)fadeInListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    fadeInListeners.remove(this);
            }
        }
    }

    /**
     * Returns the fader Bus created by newFader.
     */
    public Bus getFader()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return fader;
    }

    /**
     * Takes BusBase; setFaderRef narrows it to Bus.
     */
    public final void setFader(BusBase busbase)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setFaderRef(busbase);
    }

    /**
     * A non-Bus or null argument fails the instanceof assertion before the cast.
     */
    protected void setFaderRef(BusBase busbase)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((busbase instanceof Bus));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyFader((Bus)busbase); 
    }

    /**
     * Fader replace: same sequence as applyEnvelope but with faderProperty, onFaderChanged and the
     * fader listener map, so the two Bus properties never share hooks or listeners.
     */
    protected void applyFader(Bus bus)
    {
        assert FloatCoreModule.checkFeature(bus != null);
        assert FloatCoreModule.checkFeature((bus instanceof Bus));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!bus.equals(fader))
        {
            recordReferenceChange(getIds().faderProperty(), this, bus, true);
            Bus old = fader;
            fader = bus;
            if(bus != null)
            {
                bus.setOwner(getIds().faderProperty(), this);
                registerChild(bus);
            }
            onFaderChanged(old);
            if(faderListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)faderListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().faderProperty()), bus, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for fader replacement.
     */
    protected void onFaderChanged(Bus old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Fader listeners live in their own shared map keyed by instance.
     */
    public void addFaderListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(faderListeners == null)
            faderListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)faderListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            faderListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Removes one fader listener and prunes the empty set.
     */
    public void removeFaderListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(faderListeners != null);
        if(faderListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)faderListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    faderListeners.remove(this);
            }
        }
    }

    /**
     * Returns the pan marker created by newPan.
     */
    public Marker getPan()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return pan;
    }

    public final void setPan(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setPanRef(reference);
    }

    /**
     * The pan property also takes a Reference narrowed to Marker; null is rejected.
     */
    protected void setPanRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyPan((Marker)reference); 
    }

    /**
     * Pan replace under panProperty with the standard record, own, hook, notify, detach order.
     */
    protected void applyPan(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!marker.equals(pan))
        {
            recordReferenceChange(getIds().panProperty(), this, marker, true);
            Marker old = pan;
            pan = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().panProperty(), this);
                registerChild(marker);
            }
            onPanChanged(old);
            if(panListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)panListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().panProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for pan changes.
     */
    protected void onPanChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Creates the pan map and set on first use.
     */
    public void addPanListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(panListeners == null)
            panListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)panListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            panListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Prunes the pan set when its count reaches 0.
     */
    public void removePanListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(panListeners != null);
        if(panListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)panListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    panListeners.remove(this);
            }
        }
    }

    /**
     * Returns the send marker created by newSend.
     */
    public Marker getSend()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return send;
    }

    public final void setSend(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setSendRef(reference);
    }

    /**
     * Send requires a non-null Marker, checked by assertion and enforced by the cast.
     */
    protected void setSendRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applySend((Marker)reference); 
    }

    /**
     * Send replace under sendProperty; the new marker is claimed before the hook, the old one
     * released after the listeners.
     */
    protected void applySend(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!marker.equals(send))
        {
            recordReferenceChange(getIds().sendProperty(), this, marker, true);
            Marker old = send;
            send = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().sendProperty(), this);
                registerChild(marker);
            }
            onSendChanged(old);
            if(sendListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)sendListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().sendProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for send changes.
     */
    protected void onSendChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Send listeners are added to this instance's set, created on first use.
     */
    public void addSendListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(sendListeners == null)
            sendListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)sendListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            sendListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Removes one send listener; an empty set is dropped from the map.
     */
    public void removeSendListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(sendListeners != null);
        if(sendListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)sendListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    sendListeners.remove(this);
            }
        }
    }

    /**
     * Returns the cue marker created by newCue.
     */
    public Marker getCue()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return cue;
    }

    public final void setCue(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setCueRef(reference);
    }

    /**
     * Cue takes a Reference narrowed to Marker; null fails the assertion.
     */
    protected void setCueRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyCue((Marker)reference); 
    }

    /**
     * Cue replace under cueProperty with the usual ownership transfer and notification order.
     */
    protected void applyCue(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!marker.equals(cue))
        {
            recordReferenceChange(getIds().cueProperty(), this, marker, true);
            Marker old = cue;
            cue = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().cueProperty(), this);
                registerChild(marker);
            }
            onCueChanged(old);
            if(cueListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)cueListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().cueProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for cue changes.
     */
    protected void onCueChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Lazily creates cue listener storage for this instance.
     */
    public void addCueListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(cueListeners == null)
            cueListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)cueListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            cueListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Prunes the cue set when empty.
     */
    public void removeCueListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(cueListeners != null);
        if(cueListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)cueListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    cueListeners.remove(this);
            }
        }
    }

    /**
     * BooleanEvent for the enabled property, built fresh per notification.
     */
    @Override
    public com.drarovan.ramona.core.BooleanEvent createEnabledRef()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return new com.drarovan.ramona.core.BooleanEvent(this, getIds().enabledProperty());
    }

    public boolean isEnabled()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return enabled;
    }

    /**
     * Final, so every enabled change goes through setEnabledRef and then applyEnabled.
     */
    public final void setEnabled(boolean flag)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setEnabledRef(flag);
    }

    /**
     * Forwards to applyEnabled; there is no type narrowing because the value is a primitive.
     */
    protected void setEnabledRef(boolean flag)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyEnabled(flag); 
    }

    /**
     * Same flip logic as setActiveInternal: only a real change is recorded, and listeners receive
     * opposite new and old values.
     */
    protected void applyEnabled(boolean flag)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(flag != enabled)
        {
            recordValueChange(getIds().enabledProperty(), this, flag);
            boolean old = enabled;
            enabled = flag;
            onEnabledChanged(old);
            if(enabledListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)enabledListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(createEnabledRef(), flag, old);
            }
        }
    }

    /**
     * Empty hook; enabled already holds the new value.
     */
    protected void onEnabledChanged(boolean old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Enabled listeners are stored per instance in their own shared map.
     */
    public void addEnabledListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(enabledListeners == null)
            enabledListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)enabledListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            enabledListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Like the other value properties, this removal does not assert a non-null listener.
     */
    public void removeEnabledListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(enabledListeners != null);
        if(enabledListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)enabledListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    /**
     * Returns the lane created by newLane.
     */
    public Lane getLane()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return lane;
    }

    /**
     * Takes the wider LaneRef type; setLaneRef narrows it to Lane.
     */
    public final void setLane(LaneRef laneref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setLaneRef(laneref);
    }

    /**
     * A LaneRef that is not a Lane, or null, fails the instanceof assertion; with assertions off
     * the cast throws for a non-Lane.
     */
    protected void setLaneRef(LaneRef laneref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((laneref instanceof Lane));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyLane((Lane)laneref);
    }

    /**
     * Lane replace under laneProperty: record, assign, own and register, onLaneChanged, notify,
     * detach the old lane.
     */
    protected void applyLane(Lane value)
    {
        assert FloatCoreModule.checkFeature(value != null);
        assert FloatCoreModule.checkFeature((value instanceof Lane));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        // Lane.equals decides whether anything happens; an equal lane leaves the current one in
        // place.
        if(!value.equals(lane))
        {
            recordReferenceChange(getIds().laneProperty(), this, value, true);
            Lane old = lane;
            lane = value;
            if(value != null)
            {
                value.setOwner(getIds().laneProperty(), this);
                registerChild(value);
            }
            onLaneChanged(old);
            if(laneListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)laneListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().laneProperty()), value, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for lane changes.
     */
    protected void onLaneChanged(Lane old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Lane listeners are kept apart from clipSlot listeners even though both properties hold a
     * Lane.
     */
    public void addLaneListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(laneListeners == null)
            laneListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)laneListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            laneListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Prunes the lane set once empty.
     */
    public void removeLaneListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(laneListeners != null);
        if(laneListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)laneListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    laneListeners.remove(this);
            }
        }
    }

    /**
     * Returns the clip slot, a Lane created by newClipSlot.
     */
    public Lane getClipSlot()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return clipSlot;
    }

    public final void setClipSlot(LaneRef laneref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setClipSlotRef(laneref);
    }

    /**
     * Clip slot also narrows a LaneRef to Lane and rejects null.
     */
    protected void setClipSlotRef(LaneRef laneref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((laneref instanceof Lane));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyClipSlot((Lane)laneref); 
    }

    /**
     * Clip-slot replace under clipSlotProperty; it shares the Lane type with lane but has its own
     * id, hook and listener map.
     */
    protected void applyClipSlot(Lane value)
    {
        assert FloatCoreModule.checkFeature(value != null);
        assert FloatCoreModule.checkFeature((value instanceof Lane));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!value.equals(clipSlot))
        {
            recordReferenceChange(getIds().clipSlotProperty(), this, value, true);
            Lane old = clipSlot;
            clipSlot = value;
            if(value != null)
            {
                value.setOwner(getIds().clipSlotProperty(), this);
                registerChild(value);
            }
            onClipSlotChanged(old);
            if(clipSlotListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)clipSlotListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().clipSlotProperty()), value, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for clip-slot changes.
     */
    protected void onClipSlotChanged(Lane old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Lazily creates clip-slot listener storage.
     */
    public void addClipSlotListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(clipSlotListeners == null)
            clipSlotListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)clipSlotListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            clipSlotListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Removes a clip-slot listener and prunes the empty set.
     */
    public void removeClipSlotListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(clipSlotListeners != null);
        if(clipSlotListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)clipSlotListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    clipSlotListeners.remove(this);
            }
        }
    }

    /**
     * Returns the lock anchor marker created by newLockAnchor.
     */
    public Marker getLockAnchor()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return lockAnchor;
    }

    public final void setLockAnchor(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setLockAnchorRef(reference);
    }

    /**
     * Lock anchor requires a non-null Marker.
     */
    protected void setLockAnchorRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyLockAnchor((Marker)reference); 
    }

    /**
     * Lock-anchor replace under lockAnchorProperty with the standard ownership sequence.
     */
    protected void applyLockAnchor(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!marker.equals(lockAnchor))
        {
            recordReferenceChange(getIds().lockAnchorProperty(), this, marker, true);
            Marker old = lockAnchor;
            lockAnchor = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().lockAnchorProperty(), this);
                registerChild(marker);
            }
            onLockAnchorChanged(old);
            if(lockAnchorListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)lockAnchorListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().lockAnchorProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for lock-anchor changes.
     */
    protected void onLockAnchorChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Creates the lock-anchor map and set on first use.
     */
    public void addLockAnchorListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(lockAnchorListeners == null)
            lockAnchorListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)lockAnchorListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            lockAnchorListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Prunes the lock-anchor set when its last listener leaves.
     */
    public void removeLockAnchorListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(lockAnchorListeners != null);
        if(lockAnchorListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)lockAnchorListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    lockAnchorListeners.remove(this);
            }
        }
    }

    /**
     * Returns the snap grid marker created by newSnapGrid.
     */
    public Marker getSnapGrid()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return snapGrid;
    }

    public final void setSnapGrid(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setSnapGridRef(reference);
    }

    /**
     * Snap grid requires a non-null Marker, like the other marker properties.
     */
    protected void setSnapGridRef(Reference reference)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((reference instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applySnapGrid((Marker)reference); 
    }

    /**
     * Snap-grid replace under snapGridProperty; the old marker is detached only after
     * notification.
     */
    protected void applySnapGrid(Marker marker)
    {
        assert FloatCoreModule.checkFeature(marker != null);
        assert FloatCoreModule.checkFeature((marker instanceof Marker));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!marker.equals(snapGrid))
        {
            recordReferenceChange(getIds().snapGridProperty(), this, marker, true);
            Marker old = snapGrid;
            snapGrid = marker;
            if(marker != null)
            {
                marker.setOwner(getIds().snapGridProperty(), this);
                registerChild(marker);
            }
            onSnapGridChanged(old);
            if(snapGridListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)snapGridListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().snapGridProperty()), marker, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for snap-grid changes.
     */
    protected void onSnapGridChanged(Marker old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Snap-grid listeners are stored per instance, created lazily.
     */
    public void addSnapGridListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(snapGridListeners == null)
            snapGridListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)snapGridListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            snapGridListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Drops the snap-grid set when empty.
     */
    public void removeSnapGridListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(snapGridListeners != null);
        if(snapGridListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)snapGridListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    snapGridListeners.remove(this);
            }
        }
    }

    /**
     * Returns the notes Link created by newNotes.
     */
    public Link getNotes()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return notes;
    }

    /**
     * Takes LinkBase; setNotesRef narrows it to Link.
     */
    public final void setNotes(LinkBase linkbase)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setNotesRef(linkbase);
    }

    /**
     * A LinkBase that is not a Link, or null, fails the instanceof assertion before the cast.
     */
    protected void setNotesRef(LinkBase linkbase)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((linkbase instanceof Link));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyNotes((Link)linkbase); 
    }

    /**
     * Notes replace under notesProperty with the same ownership transfer as the other
     * object-valued properties.
     */
    protected void applyNotes(Link link)
    {
        assert FloatCoreModule.checkFeature(link != null);
        assert FloatCoreModule.checkFeature((link instanceof Link));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!link.equals(notes))
        {
            recordReferenceChange(getIds().notesProperty(), this, link, true);
            Link old = notes;
            notes = link;
            if(link != null)
            {
                link.setOwner(getIds().notesProperty(), this);
                registerChild(link);
            }
            onNotesChanged(old);
            if(notesListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)notesListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().notesProperty()), link, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for notes changes.
     */
    protected void onNotesChanged(Link old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Notes listeners are separate from events listeners although both hold a Link.
     */
    public void addNotesListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(notesListeners == null)
            notesListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)notesListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            notesListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Prunes the notes set once empty.
     */
    public void removeNotesListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(notesListeners != null);
        if(notesListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)notesListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    notesListeners.remove(this);
            }
        }
    }

    /**
     * Returns the events Link created by newEvents.
     */
    public Link getEvents()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return events;
    }

    public final void setEvents(LinkBase linkbase)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setEventsRef(linkbase);
    }

    /**
     * Events narrows a LinkBase to Link; null is rejected.
     */
    protected void setEventsRef(LinkBase linkbase)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((linkbase instanceof Link));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyEvents((Link)linkbase); 
    }

    /**
     * Events replace under eventsProperty; the new link is owned and registered before
     * onEventsChanged runs.
     */
    protected void applyEvents(Link link)
    {
        assert FloatCoreModule.checkFeature(link != null);
        assert FloatCoreModule.checkFeature((link instanceof Link));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!link.equals(events))
        {
            recordReferenceChange(getIds().eventsProperty(), this, link, true);
            Link old = events;
            events = link;
            if(link != null)
            {
                link.setOwner(getIds().eventsProperty(), this);
                registerChild(link);
            }
            onEventsChanged(old);
            if(eventsListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)eventsListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().eventsProperty()), link, old);
            }
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for events changes.
     */
    protected void onEventsChanged(Link old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Lazily creates events listener storage.
     */
    public void addEventsListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(eventsListeners == null)
            eventsListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)eventsListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            eventsListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Prunes the events set when empty.
     */
    public void removeEventsListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(eventsListeners != null);
        if(eventsListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)eventsListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    eventsListeners.remove(this);
            }
        }
    }

    /**
     * Returns the Automation object created by newAutomation.
     */
    public Automation getAutomation()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        return automation;
    }

    /**
     * Takes AutomationRef; setAutomationRef narrows it to Automation.
     */
    public final void setAutomation(AutomationRef automationref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        setAutomationRef(automationref);
    }

    /**
     * A non-Automation ref or null fails the instanceof assertion; with assertions off a
     * non-Automation fails at the cast.
     */
    protected void setAutomationRef(AutomationRef automationref)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature((automationref instanceof Automation));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyAutomation((Automation)automationref); 
    }

    /**
     * Automation replace under automationProperty with the standard record, own, hook, notify,
     * detach order.
     */
    protected void applyAutomation(Automation value)
    {
        assert FloatCoreModule.checkFeature(value != null);
        assert FloatCoreModule.checkFeature((value instanceof Automation));
        assert FloatCoreModule.checkFeature(isOwnerThread());
        if(!value.equals(automation))
        {
            recordReferenceChange(getIds().automationProperty(), this, value, true);
            Automation old = automation;
            automation = value;
            if(value != null)
            {
                value.setOwner(getIds().automationProperty(), this);
                registerChild(value);
            }
            onAutomationChanged(old);
            if(automationListeners != null)
            {
                ListenerSet listenerset = (ListenerSet)automationListeners.get(this);
                if(listenerset != null)
                    listenerset.fireValueChanged(new com.drarovan.ramona.core.BindingSpec(this, getIds().automationProperty()), value, old);
            }
            // The replaced Automation keeps this owner until listeners have run, then loses it.
            if(old != null)
                old.setOwner((ChangeContext)null, (com.drarovan.ramona.core.ChainContext)null);
        }
    }

    /**
     * Empty hook for automation changes.
     */
    protected void onAutomationChanged(Automation old)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
    }

    /**
     * Automation listeners are kept in their own shared map, created on first use.
     */
    public void addAutomationListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(!isNotifying());
        if(automationListeners == null)
            automationListeners = new HashMap();
        ListenerSet listenerset = (ListenerSet)automationListeners.get(this);
        if(listenerset == null)
        {
            listenerset = new ListenerSet();
            automationListeners.put(this, listenerset);
        }
        listenerset.addListener(valuelistener);
    }

    /**
     * Removes one automation listener and prunes the set when empty.
     */
    public void removeAutomationListener(ValueListener valuelistener)
    {
        assert FloatCoreModule.checkFeature(valuelistener != null);
        assert FloatCoreModule.checkFeature(isOwnerThread());
        assert FloatCoreModule.checkFeature(automationListeners != null);
        if(automationListeners != null)
        {
            ListenerSet listenerset = (ListenerSet)automationListeners.get(this);
            if(listenerset != null)
            {
                listenerset.removeListener(valuelistener);
                if(listenerset.getListenerCount() == 0)
                    automationListeners.remove(this);
            }
        }
    }

    /**
     * Checks the thread, then defers to onStop; being final, it leaves subclasses to change the
     * behaviour only through onStop.
     */
    public final void stop()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        onStop();
    }

    protected abstract void onStop();
    /**
     * Same wrapper shape as stop, delegating to onTrigger after the thread check.
     */
    public final void trigger()
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        onTrigger();
    }

    protected abstract void onTrigger();
    /**
     * Passes its two doubles and flag unchanged to applyPosition; their meaning is defined by the
     * subclass's applyPosition.
     */
    public final void setPosition(double d, double d1, boolean flag)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyPosition(d, d1, flag);
    }

    protected abstract void applyPosition(double d, double d1, boolean flag);
    /**
     * Same shape as setPosition but routed to applyAdjustment, so subclasses can treat setting and
     * adjusting differently.
     */
    public final void adjustPosition(double d, double d1, boolean flag)
    {
        assert FloatCoreModule.checkFeature(isOwnerThread());
        applyAdjustment(d, d1, flag);
    }

    protected abstract void applyAdjustment(double d, double d1, boolean flag);
    /**
     * The id object from getIds is returned from asClipModel, asSceneModel, asTrackModel,
     * asClipContext, asDeviceModel and asContext, so its type must implement each of those; all of
     * them throw if getIds is not overridden.
     */
    @Override
    public ContextRef asClipModel()
    {
        return getIds();
    }
    /**
     * getChildEditor, getChildModel and getChildRef all delegate to getChild, so they share its
     * cast to Child and its index handling.
     */
    @Override
    public com.drarovan.ramona.core.ChainCopyBase getChildEditor(int i)
    {
        return getChild(i);
    }
    /**
     * Each createEditor-based view returns whatever createEditor produces for that call; this
     * class does not cache it.
     */
    @Override
    public com.drarovan.ramona.core.ChainCopyBase asChainCopyBase()
    {
        return createEditor();
    }
    @Override
    public SceneModel asSceneModel()
    {
        return getIds();
    }
    @Override
    public ClipBase asNoteView()
    {
        return createEditor();
    }
    @Override
    public ClipTrackView asTrackModel()
    {
        return getIds();
    }
    @Override
    public MixerView asMixerView()
    {
        return createEditor();
    }
    @Override
    public BreakpointRef getChildModel(int i)
    {
        return getChild(i);
    }
    @Override
    public ClipContextView asClipContext()
    {
        return getIds();
    }
    @Override
    public TimelineView asTimelineView()
    {
        return createEditor();
    }
    @Override
    public com.drarovan.ramona.core.ChainContext getChildRef(int i)
    {
        return getChild(i);
    }
    @Override
    public ClipIdView asDeviceModel()
    {
        return getIds();
    }
    @Override
    public ClipNodeView asBaseNode()
    {
        return createEditor();
    }
    @Override
    public com.drarovan.ramona.core.ChainContext asChildView()
    {
        return createEditor();
    }
    @Override
    public Bindable2 asContext()
    {
        return getIds();
    }
    /**
     * Returns createEditor's result instead of calling Object.clone, so no field-by-field copy is
     * made here and Cloneable is not consulted.
     */
    @Override
    public Object clone()
    {
        return createEditor();
    }
    /**
     * Forwards to getAutomation, so the result is null only before the children are bound.
     */
    @Override
    public AutomationRef getGcAutomation()
    {
        return getAutomation();
    }
    /**
     * Returns the events link; getNotesGrid below is the accessor that returns the notes link.
     */
    @Override
    public LinkBase getNotesModel()
    {
        return getEvents();
    }
    @Override
    public LinkBase getNotesGrid()
    {
        return getNotes();
    }
    /**
     * Returns the snap grid marker.
     */
    @Override
    public Reference getEditorRef()
    {
        return getSnapGrid();
    }
    /**
     * Returns the lock anchor marker; the cue marker is returned by getNotesRef.
     */
    @Override
    public Reference getCueRef()
    {
        return getLockAnchor();
    }
    /**
     * Returns the clip slot; getLaneView below returns the lane.
     */
    @Override
    public LaneRef getLaneModel()
    {
        return getClipSlot();
    }
    @Override
    public LaneRef getLaneView()
    {
        return getLane();
    }
    /**
     * Returns the cue marker.
     */
    @Override
    public Reference getNotesRef()
    {
        return getCue();
    }
    /**
     * Returns the send marker; the playhead marker is returned by getSendRef.
     */
    @Override
    public Reference getPlayheadRef()
    {
        return getSend();
    }
    /**
     * Returns the pan marker.
     */
    @Override
    public Reference getLockRef()
    {
        return getPan();
    }
    /**
     * Returns the fader bus; the envelope bus is returned by getFadeRef.
     */
    @Override
    public BusBase getEnvelopeRef()
    {
        return getFader();
    }
    @Override
    public Reference getFadeInRef()
    {
        return getFadeIn();
    }
    /**
     * Returns the playhead marker.
     */
    @Override
    public Reference getSendRef()
    {
        return getPlayhead();
    }
    /**
     * Returns the loop end marker.
     */
    @Override
    public Reference getFaderRef()
    {
        return getLoopEnd();
    }
    @Override
    public BusBase getFadeRef()
    {
        return getEnvelope();
    }
    /**
     * Returns the loop start marker.
     */
    @Override
    public Reference getPanRef()
    {
        return getLoopStart();
    }
    /**
     * Returns the end marker; getStartRef below returns the start marker.
     */
    @Override
    public Reference getEndRef()
    {
        return getEndMarker();
    }
    @Override
    public Reference getStartRef()
    {
        return getStartMarker();
    }
}
