/*
 * Holds eight Slot references and one Owner4 content reference on a theme widget, plus two
 * binders, and notifies per-widget listeners when any of those references changes. Each reference
 * follows the same path: a public setter taking a wider interface casts and delegates to a
 * protected typed setter. That setter skips equal values, announces the change through
 * prepareReferenceChange, stores the value, takes ownership when the context property is STRONG,
 * runs an overridable hook, fires the widget's ListenerSet and finally releases the old value.
 * Listener sets sit in static maps shared by every instance and keyed by the widget, which is why
 * dispose must remove this widget's entries. Binders come from subclass factories, built in
 * onInitialize or, if still missing, after readDocument.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

import unnamed.Assignable;
import unnamed.Binder;
import unnamed.Bindable2;
import unnamed.ChangeContext;
import unnamed.ContextRef;
import unnamed.Element;
import unnamed.Holder;
import unnamed.ListenerSet;
import unnamed.Node;
import unnamed.Owner4;
import unnamed.OwnerRef;
import unnamed.ProjectPart;
import unnamed.ReferenceStrength;
import unnamed.Slot;
import unnamed.Themed;
import unnamed.ValueListener;

/**
 * Property descriptors all come from the ThemeContext singleton returned by getContext, and the
 * copy and context overrides at the end of the class all route to copy() or to that singleton.
 */
public abstract class ThemeSlotWidget
        extends ProjectPart
        implements Themed {
    // Listener sets live in static maps keyed by widget and are created on demand.
    private static HashMap leftSlotListeners;

    /**
     * Changed through setLeftSlot, which asserts a non-null argument, so once set it cannot be
     * cleared back to null through the setters; it is null until the first assignment.
     */
    protected Slot leftSlot;

    private static HashMap rightSlotListeners;

    protected Slot rightSlot;

    private static HashMap topSlotListeners;

    protected Slot topSlot;

    private static HashMap bottomSlotListeners;

    protected Slot bottomSlot;

    private static HashMap sideSlotListeners;

    protected Slot sideSlot;

    private static HashMap mainSlotListeners;

    protected Slot mainSlot;

    private static HashMap extraSlotListeners;

    protected Slot extraSlot;

    private static HashMap overlaySlotListeners;

    protected Slot overlaySlot;

    private static HashMap contentListeners;

    /**
     * Besides setContent, assignContent writes this field directly, without ownership, hook or
     * events.
     */
    protected Owner4 content;

    /**
     * Null until onInitialize or readDocument creates it, so getPrimaryBinder called earlier
     * returns null.
     */
    protected Binder primaryBinder;

    protected Binder secondaryBinder;

    protected ThemeSlotWidget() {
        super();
    }

    /**
     * Unlike setContent, this stores the value with no prepareReferenceChange, no owner
     * assignment, no onContentChanged call and no listener event; the only guard is the non-null
     * assertion.
     */
    protected final void assignContent(Owner4 content) {
        assert Asserts.check(content != null);
        this.content = content;
    }

    @Override
    protected void onInitialize() {
        super.onInitialize();
        primaryBinder = createPrimaryBinder();
        secondaryBinder = createSecondaryBinder();
        primaryBinder.setOwner(getContext().primaryBinderProperty(), this);
        secondaryBinder.setOwner(getContext().secondaryBinderProperty(), this);
    }

    /**
     * Called from onInitialize and readDocument, which call setOwner on the result at once, so an
     * implementation must not return null.
     */
    protected abstract Binder createPrimaryBinder();

    protected abstract Binder createSecondaryBinder();

    /**
     * After the superclass reads its data, any binder that is still null is created and owned
     * here, so a widget filled from a document ends with both binders even when onInitialize has
     * not made them; binders that already exist are kept, not replaced.
     */
    @Override
    public void readDocument(DocumentReader reader)
            throws InvalidDocumentException {
        super.readDocument(reader);
        if (primaryBinder == null) {
            primaryBinder = createPrimaryBinder();
            primaryBinder
                    .setOwner(getContext().primaryBinderProperty(), this);
        }
        if (secondaryBinder == null) {
            secondaryBinder = createSecondaryBinder();
            secondaryBinder
                    .setOwner(getContext().secondaryBinderProperty(), this);
        }
    }

    @Override
    public void dispose() {
        // Each static map is null-checked because it exists only after some widget has registered
        // a listener for that property; removing this widget's key drops every listener it had on
        // that property in one step.
        assert Asserts.check(!isDisposed());
        if (leftSlotListeners != null) {
            leftSlotListeners.remove(this);
        }
        if (rightSlotListeners != null) {
            rightSlotListeners.remove(this);
        }
        if (topSlotListeners != null) {
            topSlotListeners.remove(this);
        }
        if (bottomSlotListeners != null) {
            bottomSlotListeners.remove(this);
        }
        if (sideSlotListeners != null) {
            sideSlotListeners.remove(this);
        }
        if (mainSlotListeners != null) {
            mainSlotListeners.remove(this);
        }
        if (extraSlotListeners != null) {
            extraSlotListeners.remove(this);
        }
        if (overlaySlotListeners != null) {
            overlaySlotListeners.remove(this);
        }
        if (contentListeners != null) {
            contentListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * Builds the copy through a fresh CopyFactory; every copy-style override below and clone
     * return this same result.
     */
    public ThemeSlotCopy copy() {
        return new CopyFactory().createCopy(
                (ThemeSlotCopy) this);
    }

    /**
     * Every widget returns the same ThemeContext instance, so the property objects used as
     * ownership keys and in BindingSpec events are identical across widgets.
     */
    public ThemeContext getContext() {
        return ThemeContext.INSTANCE;
    }

    public Slot getLeftSlot() {
        assert Asserts.check(isAccessible());
        return leftSlot;
    }

    /**
     * Entry point taking the wider Assignable type; a non-Slot argument trips the assertion when
     * assertions are on and otherwise fails with ClassCastException at the cast.
     */
    public void setLeftSlot(Assignable left) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(left instanceof Slot);
        assert Asserts.check(isAccessible());
        setLeftSlot((Slot) left);
    }

    /**
     * The typed setter every public left-slot change goes through; subclasses writing the
     * protected field directly bypass ownership, the hook and events.
     */
    protected void setLeftSlot(Slot left) {
        assert left != null;
        assert left instanceof Slot;
        assert isAccessible();
        // Read once, before anything changes, so the same strength decides both whether the new
        // slot is owned and whether the old one is released.
        boolean strongRef =
                getContext().leftSlotProperty()
                        .getReferenceStrength() == ReferenceStrength.STRONG;
        // Equal values stop here with no notification: calling setLeftSlot(a) twice fires one
        // event carrying (a, null), and the second call does nothing.
        if (left.equals(leftSlot)) {
            return;
        }
        // Called while leftSlot still holds the old value, so the superclass handles the change
        // before the field is overwritten.
        prepareReferenceChange(getContext().leftSlotProperty(), this, left, false);
        Slot old = leftSlot;
        leftSlot = left;
        // With a STRONG property the new slot is owned by this widget under the left-slot property
        // and adopted as a child; with any other strength it is only referenced.
        if (leftSlot != null && strongRef) {
            leftSlot.setOwner(
                    getContext().leftSlotProperty(), this);
            adoptChild(leftSlot);
        }
        // The hook runs after the field and ownership are updated and before listeners fire, so an
        // override sees the new value in leftSlot and gets the previous one as its argument.
        onLeftSlotChanged(old);
        if (leftSlotListeners != null) {
            // Only this widget's set is looked up, so listeners registered on other widgets
            // sharing the static map are not notified.
            ListenerSet listenerList = (ListenerSet) leftSlotListeners.get(this);
            if (listenerList != null) {
                // Listeners receive a BindingSpec naming this widget and the left-slot property,
                // then the new value and the old value, in that order.
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .leftSlotProperty()), left, old);
            }
        }
        // The old slot's owner is cleared only after the hook and listeners have run, and only for
        // STRONG properties; a weakly held old slot keeps whatever owner it had.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    /**
     * Empty by default; subclasses override it to react after a new left slot is stored, and old
     * is null on the first assignment.
     */
    protected void onLeftSlotChanged(Slot old) {
        assert Asserts.check(isAccessible());
    }

    /**
     * Refused by assertion on a disposed widget, because dispose is where the widget's entry is
     * removed wholesale and an entry added later would only go away by emptying it.
     */
    public void addLeftSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        // Lazy creation: the first registration from any widget builds the shared map, then this
        // widget's ListenerSet is created on its first listener.
        if (leftSlotListeners == null) {
            leftSlotListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) leftSlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            leftSlotListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    /**
     * Quietly does nothing when the map or this widget's set is absent; the assertion flags a
     * missing map only when assertions are enabled.
     */
    public void removeLeftSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(leftSlotListeners != null);
        if (leftSlotListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) leftSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                // Dropping the empty set means later setLeftSlot calls find no set for this widget
                // and skip building a BindingSpec.
                if (listenerList.getListenerCount() == 0) {
                    leftSlotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Right-slot members repeat the left-slot pattern, with rightSlotProperty as key and
     * rightSlotListeners as the listener map.
     */
    public Slot getRightSlot() {
        assert Asserts.check(isAccessible());
        return rightSlot;
    }

    /**
     * A non-Slot argument fails at the assertion or at the cast, as for the left slot.
     */
    public void setRightSlot(Assignable right) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(right instanceof Slot);
        assert Asserts.check(isAccessible());
        setRightSlot((Slot) right);
    }

    /**
     * Same order as setLeftSlot: equality exit, prepareReferenceChange with the old value still
     * stored, store, own and adopt if STRONG, onRightSlotChanged, fire, then release the old slot.
     */
    protected void setRightSlot(Slot right) {
        assert right != null;
        assert right instanceof Slot;
        assert isAccessible();
        boolean strongRef = getContext().rightSlotProperty()
                .getReferenceStrength() == ReferenceStrength.STRONG;
        if (right.equals(rightSlot)) {
            return;
        }
        prepareReferenceChange(getContext().rightSlotProperty(), this, right,
                false);
        Slot old = rightSlot;
        rightSlot = right;
        if (rightSlot != null && strongRef) {
            rightSlot.setOwner(
                    getContext().rightSlotProperty(), this);
            adoptChild(rightSlot);
        }
        onRightSlotChanged(old);
        if (rightSlotListeners != null) {
            ListenerSet listenerList = (ListenerSet) rightSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .rightSlotProperty()), right, old);
            }
        }
        // Released last, so right-slot listeners still see the old slot attached.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    protected void onRightSlotChanged(Slot old) {
        assert Asserts.check(isAccessible());
    }

    public void addRightSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        // The static map is created once and shared by all widgets; later widgets only add their
        // own ListenerSet.
        if (rightSlotListeners == null) {
            rightSlotListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) rightSlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            rightSlotListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    public void removeRightSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(rightSlotListeners != null);
        if (rightSlotListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) rightSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                // An emptied set is removed so the firing step in setRightSlot skips this widget.
                if (listenerList.getListenerCount() == 0) {
                    rightSlotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Top-slot members follow the same pattern, keyed by topSlotProperty and tracked in
     * topSlotListeners.
     */
    public Slot getTopSlot() {
        assert Asserts.check(isAccessible());
        return topSlot;
    }

    public void setTopSlot(Assignable top) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(top instanceof Slot);
        assert Asserts.check(isAccessible());
        setTopSlot((Slot) top);
    }

    /**
     * Sets topSlot through the shared sequence; an equal argument returns before
     * prepareReferenceChange, so neither onTopSlotChanged nor listeners run.
     */
    protected void setTopSlot(Slot top) {
        assert top != null;
        assert top instanceof Slot;
        assert isAccessible();
        boolean strongRef =
                getContext().topSlotProperty()
                        .getReferenceStrength() == ReferenceStrength.STRONG;
        if (top.equals(topSlot)) {
            return;
        }
        prepareReferenceChange(getContext().topSlotProperty(), this, top, false);
        Slot old = topSlot;
        topSlot = top;
        // Ownership and adoption apply only when the top-slot property is STRONG.
        if (topSlot != null && strongRef) {
            topSlot.setOwner(
                    getContext().topSlotProperty(), this);
            adoptChild(topSlot);
        }
        onTopSlotChanged(old);
        if (topSlotListeners != null) {
            ListenerSet listenerList = (ListenerSet) topSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .topSlotProperty()), top, old);
            }
        }
        // A weakly held previous top slot keeps its owner; only STRONG properties clear it.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    protected void onTopSlotChanged(Slot old) {
        assert Asserts.check(isAccessible());
    }

    public void addTopSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        if (topSlotListeners == null) {
            topSlotListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) topSlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            topSlotListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    public void removeTopSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(topSlotListeners != null);
        if (topSlotListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) topSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                if (listenerList.getListenerCount() == 0) {
                    topSlotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Bottom-slot members follow the same pattern, keyed by bottomSlotProperty and tracked in
     * bottomSlotListeners.
     */
    public Slot getBottomSlot() {
        assert Asserts.check(isAccessible());
        return bottomSlot;
    }

    public void setBottomSlot(Assignable bottom) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(bottom instanceof Slot);
        assert Asserts.check(isAccessible());
        setBottomSlot((Slot) bottom);
    }

    /**
     * Sets bottomSlot; the hook onBottomSlotChanged runs before listeners, which receive (bottom,
     * old).
     */
    protected void setBottomSlot(Slot bottom) {
        assert bottom != null;
        assert bottom instanceof Slot;
        assert isAccessible();
        boolean strongRef = getContext().bottomSlotProperty()
                .getReferenceStrength() == ReferenceStrength.STRONG;
        if (bottom.equals(bottomSlot)) {
            return;
        }
        prepareReferenceChange(getContext().bottomSlotProperty(), this,
                bottom, false);
        Slot old = bottomSlot;
        bottomSlot = bottom;
        if (bottomSlot != null && strongRef) {
            bottomSlot.setOwner(
                    getContext().bottomSlotProperty(), this);
            adoptChild(bottomSlot);
        }
        onBottomSlotChanged(old);
        if (bottomSlotListeners != null) {
            ListenerSet listenerList = (ListenerSet) bottomSlotListeners
                    .get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .bottomSlotProperty()), bottom, old);
            }
        }
        // The previous bottom slot is detached only after notification.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    protected void onBottomSlotChanged(Slot old) {
        assert Asserts.check(isAccessible());
    }

    public void addBottomSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        if (bottomSlotListeners == null) {
            bottomSlotListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) bottomSlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            bottomSlotListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    public void removeBottomSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(bottomSlotListeners != null);
        if (bottomSlotListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) bottomSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                if (listenerList.getListenerCount() == 0) {
                    bottomSlotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Side-slot members follow the same pattern, keyed by sideSlotProperty and tracked in
     * sideSlotListeners.
     */
    public Slot getSideSlot() {
        assert Asserts.check(isAccessible());
        return sideSlot;
    }

    public void setSideSlot(Assignable side) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(side instanceof Slot);
        assert Asserts.check(isAccessible());
        setSideSlot((Slot) side);
    }

    /**
     * Sets sideSlot with the shared sequence; the first assignment passes old as null to the hook
     * and to listeners.
     */
    protected void setSideSlot(Slot side) {
        assert side != null;
        assert side instanceof Slot;
        assert isAccessible();
        boolean strongRef = getContext().sideSlotProperty()
                .getReferenceStrength() == ReferenceStrength.STRONG;
        if (side.equals(sideSlot)) {
            return;
        }
        prepareReferenceChange(getContext().sideSlotProperty(), this, side,
                false);
        Slot old = sideSlot;
        sideSlot = side;
        if (sideSlot != null && strongRef) {
            sideSlot.setOwner(
                    getContext().sideSlotProperty(), this);
            adoptChild(sideSlot);
        }
        onSideSlotChanged(old);
        if (sideSlotListeners != null) {
            ListenerSet listenerList = (ListenerSet) sideSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .sideSlotProperty()), side, old);
            }
        }
        // Previous side slot released last and only under STRONG strength.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    protected void onSideSlotChanged(Slot old) {
        assert Asserts.check(isAccessible());
    }

    public void addSideSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        if (sideSlotListeners == null) {
            sideSlotListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) sideSlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            sideSlotListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    public void removeSideSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(sideSlotListeners != null);
        if (sideSlotListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) sideSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                if (listenerList.getListenerCount() == 0) {
                    sideSlotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Main-slot members follow the same pattern, keyed by mainSlotProperty and tracked in
     * mainSlotListeners.
     */
    public Slot getMainSlot() {
        assert Asserts.check(isAccessible());
        return mainSlot;
    }

    public void setMainSlot(Assignable main) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(main instanceof Slot);
        assert Asserts.check(isAccessible());
        setMainSlot((Slot) main);
    }

    /**
     * Sets mainSlot; because strength is read before the equality check, it is read even on calls
     * that change nothing.
     */
    protected void setMainSlot(Slot main) {
        assert main != null;
        assert main instanceof Slot;
        assert isAccessible();
        boolean strongRef = getContext().mainSlotProperty()
                .getReferenceStrength() == ReferenceStrength.STRONG;
        if (main.equals(mainSlot)) {
            return;
        }
        prepareReferenceChange(getContext().mainSlotProperty(), this, main,
                false);
        Slot old = mainSlot;
        mainSlot = main;
        if (mainSlot != null && strongRef) {
            mainSlot.setOwner(
                    getContext().mainSlotProperty(), this);
            adoptChild(mainSlot);
        }
        onMainSlotChanged(old);
        if (mainSlotListeners != null) {
            ListenerSet listenerList = (ListenerSet) mainSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .mainSlotProperty()), main, old);
            }
        }
        // The previous main slot is detached after the hook and listeners.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    protected void onMainSlotChanged(Slot old) {
        assert Asserts.check(isAccessible());
    }

    public void addMainSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        if (mainSlotListeners == null) {
            mainSlotListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) mainSlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            mainSlotListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    public void removeMainSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(mainSlotListeners != null);
        if (mainSlotListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) mainSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                if (listenerList.getListenerCount() == 0) {
                    mainSlotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Extra-slot members follow the same pattern, keyed by extraSlotProperty and tracked in
     * extraSlotListeners.
     */
    public Slot getExtraSlot() {
        assert Asserts.check(isAccessible());
        return extraSlot;
    }

    public void setExtraSlot(Assignable extra) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(extra instanceof Slot);
        assert Asserts.check(isAccessible());
        setExtraSlot((Slot) extra);
    }

    /**
     * Sets extraSlot with the shared sequence: equality exit, prepare, store, own if STRONG, hook,
     * fire, release.
     */
    protected void setExtraSlot(Slot extra) {
        assert extra != null;
        assert extra instanceof Slot;
        assert isAccessible();
        boolean strongRef = getContext().extraSlotProperty()
                .getReferenceStrength() == ReferenceStrength.STRONG;
        if (extra.equals(extraSlot)) {
            return;
        }
        prepareReferenceChange(getContext().extraSlotProperty(), this,
                extra, false);
        Slot old = extraSlot;
        extraSlot = extra;
        if (extraSlot != null && strongRef) {
            extraSlot.setOwner(
                    getContext().extraSlotProperty(), this);
            adoptChild(extraSlot);
        }
        onExtraSlotChanged(old);
        if (extraSlotListeners != null) {
            ListenerSet listenerList = (ListenerSet) extraSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .extraSlotProperty()), extra, old);
            }
        }
        // The previous extra slot is released after listeners have seen it.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    protected void onExtraSlotChanged(Slot old) {
        assert Asserts.check(isAccessible());
    }

    public void addExtraSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        if (extraSlotListeners == null) {
            extraSlotListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) extraSlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            extraSlotListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    public void removeExtraSlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(extraSlotListeners != null);
        if (extraSlotListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) extraSlotListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                if (listenerList.getListenerCount() == 0) {
                    extraSlotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Overlay-slot members follow the same pattern, keyed by overlaySlotProperty and tracked in
     * overlaySlotListeners.
     */
    public Slot getOverlaySlot() {
        assert Asserts.check(isAccessible());
        return overlaySlot;
    }

    public void setOverlaySlot(Assignable overlay) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(overlay instanceof Slot);
        assert Asserts.check(isAccessible());
        setOverlaySlot((Slot) overlay);
    }

    /**
     * Sets overlaySlot; listeners get a BindingSpec on overlaySlotProperty with (overlay, old).
     */
    protected void setOverlaySlot(Slot overlay) {
        assert overlay != null;
        assert overlay instanceof Slot;
        assert isAccessible();
        boolean strongRef = getContext().overlaySlotProperty()
                .getReferenceStrength() == ReferenceStrength.STRONG;
        if (overlay.equals(overlaySlot)) {
            return;
        }
        prepareReferenceChange(getContext().overlaySlotProperty(), this,
                overlay, false);
        Slot old = overlaySlot;
        overlaySlot = overlay;
        if (overlaySlot != null && strongRef) {
            overlaySlot.setOwner(
                    getContext().overlaySlotProperty(), this);
            adoptChild(overlaySlot);
        }
        onOverlaySlotChanged(old);
        if (overlaySlotListeners != null) {
            ListenerSet listenerList = (ListenerSet) overlaySlotListeners
                    .get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .overlaySlotProperty()), overlay, old);
            }
        }
        // The previous overlay slot is detached last, only under STRONG strength.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    protected void onOverlaySlotChanged(Slot old) {
        assert Asserts.check(isAccessible());
    }

    public void addOverlaySlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        if (overlaySlotListeners == null) {
            overlaySlotListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) overlaySlotListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            overlaySlotListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    public void removeOverlaySlotListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(overlaySlotListeners != null);
        if (overlaySlotListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) overlaySlotListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                if (listenerList.getListenerCount() == 0) {
                    overlaySlotListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns whatever was last stored by setContent or assignContent.
     */
    public Owner4 getContent() {
        assert Asserts.check(isAccessible());
        return content;
    }

    /**
     * Public entry taking the wider OwnerRef type; a non-Owner4 argument fails at the assertion or
     * at the cast.
     */
    public void setContent(OwnerRef ref) {
        assert Asserts.check(isAccessible());
        assert Asserts.check(ref instanceof Owner4);
        assert Asserts.check(isAccessible());
        setContent((Owner4) ref);
    }

    /**
     * Same sequence as the slot setters, but for an Owner4 value under contentProperty;
     * contentListeners hears only changes made here, never those made through assignContent.
     */
    protected void setContent(Owner4 ref) {
        assert ref != null;
        assert ref instanceof Owner4;
        assert isAccessible();
        boolean strongRef =
                getContext().contentProperty()
                        .getReferenceStrength() == ReferenceStrength.STRONG;
        if (ref.equals(content)) {
            return;
        }
        prepareReferenceChange(getContext().contentProperty(), this, ref,
                false);
        Owner4 old = content;
        content = ref;
        // When contentProperty is STRONG, the new content is owned by this widget and adopted as a
        // child before the hook runs.
        if (content != null && strongRef) {
            content.setOwner(
                    getContext().contentProperty(), this);
            adoptChild(content);
        }
        onContentChanged(old);
        if (contentListeners != null) {
            ListenerSet listenerList = (ListenerSet) contentListeners.get(this);
            if (listenerList != null) {
                listenerList.fireValueChanged(new BindingSpec(this, getContext()
                        .contentProperty()), ref, old);
            }
        }
        // The previous content is detached only after onContentChanged and the listeners have run.
        if (old != null && strongRef) {
            old.setOwner((ChangeContext) null, (ChainContext) null);
        }
    }

    /**
     * Empty by default; old is null when content was never set, including when this is the first
     * change after construction.
     */
    protected void onContentChanged(Owner4 old) {
        assert Asserts.check(isAccessible());
    }

    /**
     * Listeners registered here fire only from setContent, not from assignContent.
     */
    public void addContentListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(!isDisposed());
        if (contentListeners == null) {
            contentListeners = new HashMap();
        }
        ListenerSet listenerList = (ListenerSet) contentListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerSet();
            contentListeners.put(this, listenerList);
        }
        listenerList.addListener(l);
    }

    public void removeContentListener(ValueListener l) {
        assert Asserts.check(l != null);
        assert Asserts.check(isAccessible());
        assert Asserts.check(contentListeners != null);
        if (contentListeners != null) {
            ListenerSet listenerList;
            listenerList = (ListenerSet) contentListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(l);
                if (listenerList.getListenerCount() == 0) {
                    // An emptied set is dropped so later content changes skip this widget.
                    contentListeners.remove(this);
                }
            }
        }
    }

    /**
     * Null until onInitialize or readDocument has created it.
     */
    public Binder getPrimaryBinder() {
        return primaryBinder;
    }

    public Binder getSecondaryBinder() {
        return secondaryBinder;
    }

    /**
     * Same singleton as getContext, returned under the ContextRef type.
     */
    @Override
    public ContextRef getContextRef() {
        return getContext();
    }

    /**
     * Each copy-style override returns the CopyFactory result from copy().
     */
    @Override
    public ChainCopyBase copyChainBase() {
        return copy();
    }

    /**
     * Context-style overrides all return the shared ThemeContext instance.
     */
    @Override
    public Element getElementContext() {
        return getContext();
    }

    @Override
    public ProjectPart copyPart() {
        return copy();
    }

    @Override
    public Holder getHolderContext() {
        return getContext();
    }

    @Override
    public Node copyNode() {
        return copy();
    }

    @Override
    public ChainContext copyChainContext() {
        return copy();
    }

    @Override
    public Bindable2 getBindableContext() {
        return getContext();
    }

    /**
     * Returns a CopyFactory copy, so Object.clone's field-by-field copy is never used for this
     * class.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
