/*
 * Keeps a set of selected child elements and, from the logs a subclass supplies, picks the one log
 * that accepts the whole selection, then turns each change into deferred refreshes and listener
 * notifications. Elements enter and leave through addChildAt, removeChildAt, selectChild and
 * setChildCollection. Each change asks the current log for its successor through combineWith or
 * afterRemoval, and a hash set mirrors the selection list for fast membership tests. Refresh,
 * highlight and display updates are pushed to the event scheduler, and a pending flag for each one
 * keeps it to one run per event. Listener notification first marks the listener tree busy,
 * notifies at the end of the event, and clears the busy marks at the very end. Loading from a
 * document, and attaching to an ActiveItem, rebuild derived state: the logs, the primary item, the
 * caption and the enabled state.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.ramona.core.ContextOwner;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ElementObserver;
import com.drarovan.ramona.core.EventScheduler;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.SelectionHolder;
import com.drarovan.ramona.core.UpdateBatch;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Subclasses supply the logs through getLogs and the container's own enabled rule through
 * isInternalEnabled; all selection behaviour here is delegated to whichever of those logs accepts
 * the elements.
 */
public abstract class AbstractSelectionContainer extends BaseItem
    implements ContextParticipant, SelectionHolder, SelectionContext, LocaleListener {

    /**
     * Per-thread flag: each get() is cast to boolean[] and slot 0 is true only while
     * notifyWithGuard runs. Because the field is static, a notification request from any container
     * on the same thread during that window is dropped by scheduleNotify instead of being
     * scheduled.
     */
    private static final ThreadLocal reentrancyGuard = new FlagFactory();

    /**
     * The same observer instance is added to the root container's element in attachActiveItem and
     * removed in detachActiveItem, so the removal matches the addition.
     */
    private final ElementObserver selectionObserver = new SelectionObserver(this);
    /**
     * Mirrors the inherited selection list for constant-time lookups; containsChild and
     * validateInvariants assert that both hold the same elements.
     */
    private final Set selectedItems = new HashSet<>();

    /**
     * Set only by attachActiveItem while it is null and cleared by detachActiveItem; while it is
     * null, getActiveItem falls back to an ancestor lookup.
     */
    private ActiveItem activeItem;

    /**
     * Nearest ItemContainer ancestor. It is cached on attach or lazily by getRootContainer, and
     * onItemEvent asserts that it is set.
     */
    private ItemContainer rootContainer;

    /**
     * Binding key cached on attach or by setLookupKey during deserialization; getLookupKey
     * recomputes it while it is null.
     */
    private String lookupKey;

    /**
     * Exists only while the active item is attached and some log allows children; detachActiveItem
     * removes it from the active item and nulls it.
     */
    private SubscriptionHandle childSubscription;

    /**
     * Kept here, separately from the inherited scheduler, so that updateSelectionFromLog can
     * return early until setEventScheduler has run.
     */
    private EventScheduler eventScheduler;
    /**
     * Created lazily with at most one view model per status type and view kind pair;
     * refreshCaptions updates every cached model.
     */
    private List cachedViewModels;
    /**
     * The log that accepts every selected element. Add, remove and clear keep it null exactly when
     * the selection is empty.
     */
    private SelectionLog selectionLog;
    /**
     * The log resolved from the current behavior; setBehavior and refreshLogs keep it equal to
     * findDefaultLog(), as validateActiveItem asserts.
     */
    protected SelectionLog fallbackLog;

    // True while a refresh is scheduled.
    private boolean refreshPending;

    // True while a highlight refresh is scheduled.
    private boolean highlightPending;

    // True while a display target refresh is scheduled.
    private boolean displayUpdatePending;

    // True while performRefresh() runs.
    private boolean refreshing;

    // True while a deferred update is scheduled.
    protected boolean updateScheduled;

    // Pending change flags that are passed on to the listeners.
    private boolean needsRefresh;
    /**
     * Set by markDirtyAndNotify and passed to listeners with needsRefresh; clearBusy, or finding
     * no listener or no scheduler, resets both flags.
     */
    private boolean needsRebuild;

    // True while this container is marked busy for a pending listener notification.
    private boolean propagating;

    // True if any of the logs is exclusive.
    private boolean hasExclusiveLog;

    // True while notifying listeners.
    private boolean notifying;

    // True while setChildCollection() runs.
    private boolean batchUpdating;

    /**
     * Created on the first addListener call; adding the same listener twice is asserted against.
     */
    private List listeners;

    /**
     * Does no setup itself; subclasses are expected to call initialize().
     */
    protected AbstractSelectionContainer() {
    }

    /**
     * Final so that subclasses cannot skip the item initialization.
     */
    protected final void initialize() {
        initializeItem();
    }

    @Override
    public void loadFromDocument(DocumentReader reader)
        throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException,
        InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException,
        UnknownStringEncodingException, UnknownTypeIdentifierException, DocumentConversionException,
        IncorrectMaginNumberException, InvalidDocumentVersionException, InvalidFileHeaderException,
        InvalidMetaDataClassNameException, InvalidMetaDataValueException,
        MissingMetaDataValueException, UnknownSerializationFormatException,
        UnnamedMetaValueException, UnsupportedFileFormatVersionException,
        InvalidItemFoundInObjectListException, ScannerException, UnexpectedIdentifierException,
        UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        ValueOutOfRangeException, CannotReadAbstractObjectException,
        CouldNotReadRelationshipItemException,
        ExpectedStringToObjectMapForPerDisplayRelationshipException,
        InvalidNumberOfObjectsInOneToManyRelationshipException, MissingPropertyException,
        NullValueNotAllowedException, StringTooLongException, StringTooShortException,
        UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException,
        UnknownEnumValueException,
        com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
        // The superclass reads the stored state first, and rebuildState then derives the primary
        // item, the logs and the set from it.
        super.loadFromDocument(reader);
        rebuildState();

        // Validity is only checked once the container sits under an ActiveItem, because
        // isChildValid asks the logs in that context.
        if (hasAncestor(ActiveItem.class)) {
            // Iterates over a copy because dropFromSelection changes the list being walked.
            for (final Element element : (List<Element>) new ArrayList<>(getSelectionList())) {
                if (!isChildValid(element)) {
                    dropFromSelection(element);
                }
            }

            // An invalid primary item falls back to the first remaining selected element. For
            // example, with [A, B] after A is dropped, B becomes primary; with an empty selection
            // both primaryItem and behavior become null. Behavior is rebuilt as an ItemPathRef so
            // that its target stays equal to primaryItem.
            if (primaryItem != null && !isChildValid(primaryItem)) {
                primaryItem = getSelectionSize() > 0 ? getSelectionAt(0) : null;
                behavior = primaryItem != null ? ItemPathRef.forElement(primaryItem) : null;
            }
        }

        // Logs are recomputed because the drops above may have changed which log accepts the
        // selection.
        refreshLogs();

        // A non-null selection log implies a non-empty selection at this point, and the log is
        // told that the restored selection is in place.
        if (selectionLog != null) {
            assert Check.check(selectionList != null && !selectionList.isEmpty());
            selectionLog.onSelectionRestored(this);
        }
    }

    /**
     * Derives selectionLog from the whole list without requiring a match; when no chain of logs
     * can hold every element, the list is emptied. A null fallback log clears behavior and
     * primaryItem together, so neither refers to a log that does not exist.
     */
    protected void refreshLogs() {
        if (selectionList == null || selectionList.isEmpty()) {
            selectionLog = null;
        } else {
            selectionLog = findLogForItems(selectionList, false);
            if (selectionLog == null) {
                selectionList.clear();
            }
        }

        fallbackLog = findDefaultLog();

        if (fallbackLog == null) {
            behavior = null;
            primaryItem = null;
        }
    }

    /**
     * Caches nothing itself. Its result is stored in hasExclusiveLog by rebuildState and
     * attachActiveItem, and it asserts that the subclass supplies at least one log.
     */
    private boolean hasActiveLog() {
        final SelectionLog[] logs = getLogs();
        assert Check.check(logs.length > 0);

        for (final SelectionLog log : logs) {
            if (log.isExclusive()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onDocumentLoaded(DocumentReader reader) {
        // Derived state is rebuilt after the document has loaded, just as on a direct load.
        super.onDocumentLoaded(reader);
        rebuildState();
    }

    @Override
    public void onChildAdded(Element element) {
        super.onChildAdded(element);
        // Each added child can change which logs apply, so derived state is rebuilt.
        rebuildState();
    }

    /**
     * Order matters: primaryItem is taken from an ItemPathRef behavior before refreshLogs, which
     * may null it again when no fallback log resolves. refreshChildBehavior asserts fallbackLog ==
     * findDefaultLog(), which refreshLogs has just made true. The set is refilled only when it
     * starts empty, and the caption comes last because it reads selectionLog.
     */
    private void rebuildState() {
        if (behavior instanceof ItemPathRef) {
            primaryItem = ((ItemPathRef) behavior).getTarget();
        }

        hasExclusiveLog = hasActiveLog();
        refreshLogs();

        refreshChildBehavior();
        if (selectionList != null && !selectionList.isEmpty()) {
            assert Check.check(selectedItems.isEmpty());
            assert Check.check(selectionLog != null);
            selectedItems.addAll(selectionList);
            selectionLog.onSelectionRestored(this);
        }

        caption = computeCaption();
    }

    @Override
    public void registerWithContext() {
        // The cast needs the runtime object to be a ContextOwner; otherwise a ClassCastException
        // is thrown before registration.
        final ContextRegistry registry = ContextRegistry.forOwner((ContextOwner) this);
        assert Check.check(registry != null);
        registry.register((ContextParticipant) this);
    }

    public SelectionSpec createSelectionSpec() {
        // Captures the current behavior and elements so that applySelectionSpec can restore them
        // later.
        return SelectionSpec.of(this);
    }

    /**
     * All or nothing: when canApplySpec rejects any part of the spec, neither the behavior nor the
     * elements change.
     */
    public final void applySelectionSpec(SelectionSpec spec) {
        if (canApplySpec(spec)) {
            setSpecParts(spec);
        }
    }

    /**
     * The spec's behavior must resolve a log that it also matches, and each element must be a
     * valid child. A spec with no behavior and no elements returns true.
     */
    protected boolean canApplySpec(SelectionSpec spec) {
        final LogFactory logFactory = spec.getBehavior();
        if (logFactory != null) {
            final SelectionLog selectionLog = logFactory.resolveLog(this, false);
            assert Check.check(selectionLog != null);
            if (selectionLog == null || !logFactory.matches(this, selectionLog)) {
                return false;
            }
        }
        for (final Element element : (List<Element>) spec.getElements()) {
            if (!isChildValid(element)) {
                return false;
            }
        }
        return true;
    }

    protected void setSpecParts(SelectionSpec spec) {
        // Behavior is applied before the elements are replaced.
        selectBehavior(spec.getBehavior());
        setChildCollection(spec.getElements());
    }

    @Override
    protected void setEventScheduler(EventScheduler scheduler) {
        // The stored copy gates updateSelectionFromLog. Scheduling it at the end of the current
        // event builds the selection result for a selection that existed before any scheduler was
        // set.
        super.setEventScheduler(scheduler);
        this.eventScheduler = scheduler;
        scheduler.runAtEndOfCurrentEvent(this::updateSelectionFromLog);
    }

    @Override
    protected void onChildInserted(Element element) {
        // Only ActiveItem children lead to an attach; other children need nothing beyond the
        // superclass handling.
        super.onChildInserted(element);

        if (element instanceof ActiveItem) {
            attachActiveItem((ActiveItem) element);
        }
    }

    /**
     * Only the first attach has an effect; a second call with the same item finds activeItem set
     * and does nothing. activeItem is assigned before updateEnabledState, because computeEnabled
     * reads it through getActiveItem, and refreshAll runs last so the captions and flags see the
     * attached state.
     */
    protected void attachActiveItem(ActiveItem selectionItem) {
        assert Check
            .check(activeItem != null ? activeItem == selectionItem : true);
        if (activeItem == null) {
            assert Check.check(activeItem == null);
            hasExclusiveLog = hasActiveLog();
            assert Check.check(rootContainer == null
                || rootContainer == getAncestor(ItemContainer.class));
            rootContainer = (ItemContainer) getAncestor(ItemContainer.class);
            lookupKey = BindingMapper.getKey(this);
            assert Check.check(rootContainer != null);
            assert Check.check(rootContainer == selectionItem && lookupKey != null
                ? isDescendantOf((Device) selectionItem.lookup(lookupKey)) : true);
            // Observation depends on isObservable; detachActiveItem checks the same flag before
            // removing the observer.
            if (selectionItem.isObservable()) {
                rootContainer.getElement().addObserver(selectionObserver);
            }

            activeItem = selectionItem;
            // A child subscription is only needed when at least one log allows children.
            if (anyLogAllowsChildren()) {
                assert Check.check(childSubscription == null);
                childSubscription = new ChildSubscriber(this);
                updateEnabledState();

                activeItem.addSubscription(childSubscription);
            }

            refreshAll();
        }
    }

    @Override
    protected void onChildAttributeChanged(Element element, boolean replaced) {
        // An ActiveItem child whose attribute changes is detached from this container.
        super.onChildAttributeChanged(element, replaced);
        if (element instanceof ActiveItem) {
            detachActiveItem((ActiveItem) element);
        }
    }

    /**
     * Asserts that the detached item is the attached one, yet at runtime a null activeItem just
     * makes this a no-op. activeItem is nulled last because the observer and subscription removals
     * read it.
     */
    protected void detachActiveItem(ActiveItem selectionItem) {
        assert Check.check(activeItem != null);
        assert Check.check(activeItem == selectionItem);
        assert Check.check(rootContainer != null);

        if (activeItem != null) {
            final String key = getLookupKey();
            assert Check.check(rootContainer == selectionItem && key != null
                ? isDescendantOf((Device) selectionItem.lookup(key)) : true);

            if (rootContainer != null) {
                if (activeItem.isObservable()) {
                    rootContainer.getElement().removeObserver(selectionObserver);
                }
                rootContainer = null;
            }

            if (childSubscription != null) {
                activeItem.removeSubscription(childSubscription);
                childSubscription = null;
            }
            activeItem = null;
        }
    }

    public ActiveItem getActiveItem() {
        // Without a cached item the ancestor lookup is used, which can return null when there is
        // no ActiveItem above.
        if (activeItem == null) {
            return (ActiveItem) getAncestor(ActiveItem.class);
        } else {
            assert Check.checkState(activeItem != null);
            return activeItem;
        }
    }

    public String getLookupKey() {
        // Uses the cached key when there is one; the assert checks that the cache still equals a
        // fresh computation.
        final String key;
        if (lookupKey != null) {
            key = lookupKey;
        } else {
            key = BindingMapper.getKey(this);
        }
        assert Check.check(Objects.equals(key, BindingMapper.getKey(this)));
        return key;
    }

    public ItemContainer getRootContainer() {
        // A null lookup result is not cached, so the ancestor search repeats on later calls.
        if (rootContainer == null) {
            rootContainer = (ItemContainer) getAncestor(ItemContainer.class);
        }
        return rootContainer;
    }

    public SelectionLog getSelectionLog() {
        return selectionLog;
    }

    protected void setSelectionLog(SelectionLog selectionLog) {
        // Compared by identity, so setting the same log again does not clear the selection entry
        // or notify.
        if (selectionLog != this.selectionLog) {
            this.selectionLog = selectionLog;
            onSelectionLogChanged();
        }
    }

    /**
     * The previous selection result was built for the old log, so it is dropped before change
     * listeners run.
     */
    protected void onSelectionLogChanged() {
        setSelectionEntry((SelectionDelta) null);
        notifySelectionChanged();
    }

    /**
     * Returns a log only when the subclass supplies exactly one; with zero or several logs the
     * result is null.
     */
    public SelectionLog getSingleLog() {
        final SelectionLog[] logs = getLogs();
        if (logs.length == 1) {
            return logs[0];
        }
        return null;
    }

    /**
     * Checks the selection log first, then the fallback log, then a lone log, and returns the
     * first available log's behavior; null when none of the three exists.
     */
    public LogFactory findBehaviorSpec() {
        final SelectionLog selectionLog = getSelectionLog();
        if (selectionLog != null) {
            return selectionLog.createBehavior(this);
        }
        final SelectionLog fallbackLog = getFallbackLog();
        if (fallbackLog != null) {
            return fallbackLog.createBehavior(this);
        }
        final SelectionLog singleLog = getSingleLog();
        if (singleLog != null) {
            return singleLog.createBehavior(this);
        }
        return null;
    }

    public SelectionLog getFallbackLog() {
        return fallbackLog;
    }

    private SelectionLog findDefaultLog() {
        // Resolves without failing, so a behavior that fits no log gives null.
        return behavior != null ? behavior.resolveLog(this, false) : null;
    }

    @Override
    public boolean containsLog(LogSource log) {
        // Compares by identity against the subclass's current logs.
        assert Check.check(log != null);
        for (final SelectionLog selectionLog : getLogs()) {
            if (log == selectionLog) {
                return true;
            }
        }
        return false;
    }

    /**
     * Array order matters: findLogForItem and findLog return the first log that matches.
     */
    public abstract SelectionLog[] getLogs();

    /**
     * Throws IllegalStateException whenever findLog returns null.
     */
    public final SelectionLog requireLog(Class logClass, boolean failOnNull) {
        final SelectionLog selectionLog = findLog(logClass);
        if (selectionLog == null) {
            throw new IllegalStateException();
        }
        return selectionLog;
    }

    /**
     * Returns the first log whose class is logClass or one of its subclasses.
     */
    public SelectionLog findLog(Class logClass) {
        for (final SelectionLog selectionLog : getLogs()) {
            if (logClass.isAssignableFrom(selectionLog.getClass())) {
                return selectionLog;
            }
        }
        assert Check.check(checkSingleLogOfClass(logClass));
        return null;
    }

    /**
     * Counts the logs assignable to the class and asserts that there is exactly one; it returns
     * true so that it can sit inside an assert.
     */
    private boolean checkSingleLogOfClass(Class selLogClass) {
        int candidateCount = 0;
        final SelectionLog[] logs = getLogs();
        for (final SelectionLog selectionLog : logs) {
            if (selLogClass.isAssignableFrom(selectionLog.getClass())) {
                candidateCount++;
            }
        }
        assert Check.check(candidateCount == 1);
        return true;
    }

    @Override
    public SelectionStatus getStatusForObject(Device object) {
        // The status comes from the first log accepting the object's element, independent of the
        // current selection; DEFAULT when no log accepts it.
        final SelectionLog log = findLogForItem(object.getElement(), false);
        if (log != null) {
            return log.getStatusFor(object.getElement());
        }
        return StatusConstants.DEFAULT;
    }

    @Override
    public SelectionStatus getDefaultStatus() {
        final SelectionLog selectionLog = getSelectionLog();
        if (selectionLog != null) {
            return selectionLog.getStatus(getSelectionList());
        }
        // Without a selection log, zero or one selected element gives DEFAULT and two or more give
        // MIXED.
        return getSelectionSize() > 1 ? StatusConstants.MIXED : StatusConstants.DEFAULT;
    }

    @Override
    public SelectionStatus getStatusForType(StatusType type) {
        final SelectionLog selectionLog = getSelectionLog();
        if (selectionLog != null) {
            // Without a selection log, the status type supplies its own fallback.
            return selectionLog.getTypedStatus(getSelectionList(), type);
        }
        return type.getFallbackStatus();
    }

    /**
     * The first element picks a log through findLogForItem, and each later element passes the
     * running log through combineWith. For [A, B, C]: log(A), then combined with B, then with C.
     * Any null ends the walk with null. The collection must be non-empty; an empty one returns
     * null.
     */
    public SelectionLog findLogForItems(Collection elements, boolean requireMatch) {
        assert Check.check(!elements.isEmpty());
        SelectionLog currentLog = null;
        for (final Element element : (Collection<Element>) elements) {
            if (currentLog == null) {
                currentLog = findLogForItem(element, requireMatch);
            } else {
                currentLog = currentLog.combineWith(element);
            }
            if (currentLog == null) {
                assert Check.check(!requireMatch);
                return null;
            }
        }
        return currentLog;
    }

    /**
     * Walks getLogs in order and returns the first log that accepts the element. With
     * exceptionOnFail, a miss throws IllegalStateException naming the element type, the selection
     * type and the path.
     */
    public SelectionLog findLogForItem(Element element, boolean exceptionOnFail) {
        assert Check.check(element != null);
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.accepts(element)) {
                return selectionLog;
            }
        }

        if (exceptionOnFail) {
            throw new IllegalStateException(
                "object of type " + element.getType().getName()
                    + " is not compatible with"
                    + " selection of type " + getSelectionType().getName()
                    + " with path " + getPath());
        }

        return null;
    }

    /**
     * Each anyLogAllows method below follows this pattern: true as soon as one log grants the
     * capability, false when none does, including when getLogs is empty.
     */
    @Override
    public boolean anyLogAllowsCopy() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsCopy()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsPaste() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsPaste()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsDelete() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsDelete()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsDuplicate() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsDuplicate()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsMove() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsMove()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsRename() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsRename()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsEdit() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsEdit()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsSelectAll() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsSelectAll()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsInsert() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsInsert()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsExport() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsExport()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsImport() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsImport()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsUndo() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsUndo()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsRedo() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsRedo()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsSave() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsSave()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also decides, in attachActiveItem, whether a child subscription is created.
     */
    @Override
    public boolean anyLogAllowsChildren() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsChildren()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsReorder() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsReorder()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsCollapse() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsCollapse()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsExpand() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsExpand()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsHide() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsHide()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsShow() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsShow()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsFocus() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsFocus()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsLock() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsLock()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsUnlock() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsUnlock()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsLink() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsLink()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean anyLogAllowsUnlink() {
        for (final SelectionLog selectionLog : getLogs()) {
            if (selectionLog.allowsUnlink()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public SelectionState getSelectionState(Device object) {
        // Only the current selection log is asked; an element it does not accept reports
        // NOT_SELECTED even if another log would accept it.
        if (selectionLog != null && selectionLog.accepts(object.getElement())) {
            return selectionLog.getStateOf(getSelectionList(), object.getElement());
        }
        return SelectionState.NOT_SELECTED;
    }

    @Override
    protected void onChildRemoved(Element element) {
        super.onChildRemoved(element);
        // Removing a child may change what the primary item resolves to, so the target and
        // highlight are re-derived.
        refreshChildBehavior();
    }

    /**
     * Resolves the primary item's child through the fallback log. When the log supports targets it
     * applies a target, and when it supports highlights and yields a state it sets that highlight
     * and schedules an update. Nothing happens without a fallback log or a primary item.
     */
    private void refreshChildBehavior() {
        assert Check.check(fallbackLog == findDefaultLog());
        if (fallbackLog != null && primaryItem != null) {
            final Element defaultChild = fallbackLog.resolveChild(primaryItem);

            if (defaultChild != null) {
                if (fallbackLog.supportsTarget(this)) {
                    applySelectionTarget(fallbackLog.createTarget(defaultChild, this));
                }

                if (fallbackLog.supportsHighlight()) {
                    final ItemSnapshot state = fallbackLog.createItemState(defaultChild, this);
                    if (state != null) {
                        setDisplayHighlight(state);
                        onChildrenChanged();
                    }
                }
            }
        }
    }

    @Override
    public void setSelectionTarget(SelectionChange change) {
        // Null and the current target are ignored. When the selection log can map the target back
        // to an element, that element becomes primary, and the assert checks that rebuilding the
        // target gives the same object. Otherwise the target is applied as given.
        if (change != null && change != currentTarget) {
            final SelectionLog selectionLog = getSelectionLog();
            if (selectionLog != null && selectionLog.supportsTarget(this)) {
                final Element selection = selectionLog.findElement((ActiveTarget) change);
                if (selection != null) {
                    assert Check.check(selectionLog.createTarget(selection, this) == change);
                    setPrimaryItem(selection);
                } else {
                    applySelectionTarget((ActiveTarget) change);
                }
            } else {
                applySelectionTarget((ActiveTarget) change);
            }
        }
    }

    @Override
    protected void notifyActivated() {
        // Forwards a non-forced entry from the behavior to the registered SelectionOwner; it does
        // nothing without an owner or a behavior.
        final SelectionOwner propagator = (SelectionOwner) serviceRegistry.lookup(SelectionOwner.class);
        if (propagator != null && behavior != null) {
            final BrowseEntry entry = behavior.createEntry((SelectionContext) this, false);
            if (entry != null) {
                entry.apply(propagator, ActionMode.DEFAULT.getKey(), null);
            }
        }
    }

    @Override
    protected void notifyDeactivated() {
        // Same as activation, except that the entry is created with the force flag set.
        final SelectionOwner propagator = (SelectionOwner) serviceRegistry.lookup(SelectionOwner.class);
        if (propagator != null && behavior != null) {
            final BrowseEntry entry = behavior.createEntry((SelectionContext) this, true);
            if (entry != null) {
                entry.apply(propagator, ActionMode.DEFAULT.getKey(), null);
            }
        }
    }

    @Override
    public BrowseEntry getSelectionEntry(boolean forceBrowse) {
        if (behavior != null) {
            // Null without a behavior; otherwise the behavior builds the entry with the given
            // flag.
            return behavior.createEntry((SelectionContext) this, forceBrowse);
        }
        return null;
    }

    @Override
    public final void refreshStatusDeferred() {
        // With a scheduler, both flags are recomputed at the end of the event, after any pending
        // refresh has run so they see the updated behavior. Without one, both are switched off at
        // once.
        final EventScheduler scheduler = getEventScheduler();
        if (scheduler != null) {
            scheduler.runAtEndOfCurrentEvent(() -> {
                flushPendingRefresh();

                setSelectionEnabled(isEnabledFromSelection());
                setSelectionAllEnabled(isEnabledFromSelectionAll());
            });
        } else {
            setSelectionEnabled(false);
            setSelectionAllEnabled(false);
        }
    }

    /**
     * Enabled only when the behavior still matches the fallback log and its non-forced entry
     * resolves against the SelectionOwner.
     */
    protected boolean isEnabledFromSelection() {
        final SelectionOwner propagator = (SelectionOwner) serviceRegistry.lookup(SelectionOwner.class);
        if (propagator != null && behavior != null && behavior.matches(this, fallbackLog)) {
            final BrowseEntry entry = behavior.createEntry((SelectionContext) this, false);
            return entry != null && entry.resolve(propagator, ActionMode.DEFAULT.getKey()) != null;
        } else {
            return false;
        }
    }

    /**
     * Unlike isEnabledFromSelection, no match with the fallback log is required, and the entry is
     * built with the force flag set.
     */
    protected boolean isEnabledFromSelectionAll() {
        final SelectionOwner propagator = (SelectionOwner) serviceRegistry.lookup(SelectionOwner.class);
        if (propagator != null && behavior != null) {
            final BrowseEntry entry = behavior.createEntry((SelectionContext) this, true);
            return entry != null && entry.resolve(propagator, ActionMode.DEFAULT.getKey()) != null;
        } else {
            return false;
        }
    }

    @Override
    protected void flushChanges() {
        // State is flushed before listeners are asked to refresh.
        flushState();
        markRefreshNeeded();
    }

    @Override
    protected void onChildDetached(Element element) {
        // Adds nothing to the superclass; setBehavior calls it with the behavior's target or with
        // null.
        super.onChildDetached(element);
    }

    // ----- Selection handling

    @Override
    public void addChildAt(Element element, int index) {
        // Adding an element that is already selected changes nothing. The first element picks its
        // log through findLogForItem, which throws if no log accepts it; later elements move the
        // log on through combineWith. A null element throws NullPointerException once the asserts
        // are passed or disabled.
        assert Check.check(element != null);
        assert Check.check(validateState());
        assert Check.check(validateChildAdd(element));

        if (element == null) {
            throw new NullPointerException();
        }

        if (!containsChild(element)) {
            if (getSelectionSize() == 0) {
                assert Check.check(selectionLog == null);
                final SelectionLog newLog = findLogForItem(element, true);
                assert Check.check(newLog != null);
                setSelectionLog(newLog);
                setSelectionEntry((SelectionDelta) null);
            } else {
                assert Check.check(selectionLog != null);
                final SelectionLog newLog = selectionLog.combineWith(element);
                assert Check.check(newLog != null);
                setSelectionLog(newLog);
            }

            assert Check.check(selectionLog != null);
            assert Check.check(selectionLog.accepts(element));
            assert Check.check(selectionResult != null ? selectionResult
                .getKind() == selectionLog.getResultKind() : true);

            // The log's onAdded hook runs only after the element is in both the list and the set.
            super.addChildAt(element, index);
            selectedItems.add(element);

            selectionLog.onAdded(this, element);
            // Only logs that update incrementally patch an existing result here; other results are
            // rebuilt later by updateSelectionFromLog.
            if (selectionResult != null && selectionLog.updatesIncrementally()) {
                selectionLog.addToResult(element, selectionResult);
            }
            onChildrenChanged();
        }

        assert Check.check(containsChild(element));
    }

    protected void onChildrenChanged() {
        // Repeated changes within one event collapse into a single deferred update.
        scheduleUpdate();
    }

    /**
     * Called only inside asserts, so these checks run only with assertions enabled. findLogForItem
     * with true throws when no log accepts the element; the method otherwise always returns true.
     */
    protected boolean validateChildAdd(Element element) {
        assert Check.check(element != null);

        final SelectionLog selectionLog = findLogForItem(element, true);
        assert Check.checkResult(selectionLog != null);

        final ItemSnapshot containedState = (ItemSnapshot) element.getAncestor(ItemSnapshot.class);
        if (containedState != null) {
            assert Check.check(!containedState.isTemporary());
        }

        assert Check.check(!(element instanceof ExtraType));
        assert Check.check(!element.hasAncestor(ExtraType.class));

        if (element instanceof ItemWrapper) {
            final ActiveItem item = (ActiveItem) element.getAncestor(ActiveItem.class);
            assert Check.check(item != null);
            assert Check.check(element == item
                .getPrimaryElement() ? selectionLog.acceptsPrimaryElement() : true);
        }

        assert Check.check(selectionLog.isValidChild(this, element));
        return true;
    }

    /**
     * Assertion helper that always returns true: a container inside a temporary snapshot or under
     * an ExtraType ancestor is rejected.
     */
    protected boolean validateState() {
        final ItemSnapshot savedState = (ItemSnapshot) getAncestor(ItemSnapshot.class);
        if (savedState != null) {
            assert Check.check(!savedState.isTemporary());
        }
        assert Check.check(!hasAncestor(ExtraType.class));
        return true;
    }

    /**
     * Elements that are not selected are ignored. The log hears onRemoving before the element
     * leaves the list. Removing the last element clears both the log and the entry; otherwise
     * afterRemoval gets the remaining list and the removed element, for example [A] and B after B
     * is removed from [A, B].
     */
    @Override
    protected void removeChildAt(Element element, int index) {
        assert Check.check(validateState());

        if (containsChild(element)) {
            assert Check.check(selectionLog != null);
            selectionLog.onRemoving(this, element);

            super.removeChildAt(element, index);
            selectedItems.remove(element);

            if (getSelectionSize() == 0) {
                setSelectionLog((SelectionLog) null);
                setSelectionEntry((SelectionDelta) null);
            } else {
                assert Check.check(selectionLog != null);
                final SelectionLog newLog = selectionLog.afterRemoval(selectionList, element);
                assert Check.check(newLog != null);
                setSelectionLog(newLog);
                // selectionLog here is already the log returned by afterRemoval, so the
                // incremental removal goes through the new log.
                if (selectionResult != null && selectionLog.updatesIncrementally()) {
                    assert Check.check(selectionLog.isExclusive());
                    selectionLog.removeFromResult(element, selectionResult);
                }
            }
            onChildrenChanged();
        }
    }

    /**
     * The log hears onClearing before the children go. An already empty selection changes nothing,
     * yet the trailing asserts still expect a null log.
     */
    @Override
    protected void clearChildren() {
        assert Check.check(validateState());

        if (selectionList != null && !selectionList.isEmpty()) {
            selectionLog.onClearing(this);

            super.clearChildren();
            selectedItems.clear();

            setSelectionLog((SelectionLog) null);
            setSelectionEntry((SelectionDelta) null);
            onChildrenChanged();
        }

        assert Check.check(selectionLog == null);
        assert Check.check(getSelectionSize() == 0);
        assert Check.check(selectedItems.isEmpty());
    }

    @Override
    protected boolean containsChild(Element element) {
        // The set is the fast path, and the assert cross-checks it against the list index.
        assert Check.check(selectedItems.size() == getSelectionSize());
        final boolean containsChild = selectedItems.contains(element);
        assert Check.check(containsChild == indexInSelection((Device) element) >= 0);

        return containsChild;
    }

    // Selects the child; the selection is replaced if the current log cannot extend it.
    @Override
    protected void selectChild(Element child) {
        // Invalid children are ignored. On the replace path, the first log accepting the child
        // selects it and it becomes primary; on the extend path, the primary item changes only
        // while there is no behavior. Both paths request a listener refresh.
        assert Check.check(child != null);

        if (isChildValid(child)) {
            if (selectionLog == null || !selectionLog.canExtend(this, child)) {
                clearSelection();

                findLogForItem(child, true).select(this, child);
                setPrimaryItem(child);
            } else if (!containsChild(child)) {
                getSelectionLog().select(this, child);
                if (behavior == null) {
                    setPrimaryItem(child);
                }
            }

            markRefreshNeeded();
        }
    }

    // Unselects the child from the container.
    @Override
    protected void unselectChild(Element child) {
        assert Check.check(child != null);

        // When the asserts are disabled, a missing log makes this a silent no-op.
        final SelectionLog selectionLog = getSelectionLog();
        assert Check.check(selectionLog != null);
        if (selectionLog == null) {
            return;
        }

        selectionLog.deselect(this, child);

        // Unselecting the primary item clears the behavior as well, so no behavior points at an
        // unselected element.
        if (primaryItem != null && primaryItem == child) {
            selectBehavior((LogFactory) null);
        }

        markRefreshNeeded();
    }

    @Override
    protected void setBehavior(LogFactory spec) {
        super.setBehavior(spec);

        // Recomputed right after the superclass stores the new behavior, which keeps fallbackLog
        // equal to findDefaultLog().
        fallbackLog = findDefaultLog();

        if (behavior instanceof ItemPathRef) {
            onChildDetached(((ItemPathRef) behavior).getTarget());
        } else {
            onChildDetached((Element) null);
        }

        if (fallbackLog != null) {
            fallbackLog.onBehaviorChanged(this, behavior);
        }
        // The enabled flags depend on the behavior, so they are recomputed at the end of the
        // event.
        refreshStatusDeferred();
    }

    @Override
    public void setChildFromPath(Device path) {
        // The path is cast to Element, so a Device that is not an Element throws
        // ClassCastException.
        this.setPrimaryItem((Element) path);
    }

    @Override
    protected void setBehaviorHost(BehaviorHost spec) {
        // The host must also be a LogFactory for the cast to succeed.
        selectBehavior((LogFactory) spec);
    }

    @Override
    public void setSelectionIfMatching(Element element) {
        // Null clears the behavior; a valid element becomes an ItemPathRef behavior; an invalid
        // one leaves the behavior unchanged.
        if (element == null || isChildValid(element.getElement())) {
            selectBehavior(element != null ? ItemPathRef.forElement(element) : null);
        }
    }

    @Override
    protected void updateBehavior(LogFactory newSpec) {
        // The behavior change runs inside an update batch, and listeners are told only after the
        // batch has ended.
        UpdateBatch.begin();
        applyBehavior(newSpec);
        UpdateBatch.end();

        markDirtyAndNotify();
    }

    @Override
    protected void restoreSelection() {
        // Re-selects the primary item exclusively; with no primary item it does nothing.
        if (primaryItem != null) {
            setSelectedPath(primaryItem);
        }
    }

    @Override
    public void setSelectedPath(Device path) {
        // The null branch runs only with assertions disabled. For a valid path the old selection
        // is cleared, the anchor set and the element selected exclusively through its log before
        // the result is rebuilt. An invalid path changes nothing.
        assert Check.check(path != null);

        if (path == null) {
            clearSelection();
            setPrimaryItem((Element) null);
        } else if (isChildValid(path.getElement())) {
            rememberSelected(path);
            clearSelection();

            setAnchor(path);
            findLogForItem(path.getElement(), true).selectExclusive(this, path.getElement());

            updateSelectionFromLog();
        }
    }

    @Override
    protected void refreshSelectionItem() {
        // Toggles the current element: selected elements are removed, unselected ones added.
        final Element selectedItem = getCurrentElement();
        if (selectedItem != null) {
            if (!containsChild(selectedItem)) {
                addToSelection(selectedItem);
            } else {
                removeFromSelection(selectedItem);
            }
        }
    }

    @Override
    protected void flushLogState() {
        // The fallback log flushes only while something is selected; otherwise a lone log flushes,
        // and with several logs nothing does.
        SelectionLog statusLog = null;
        if (fallbackLog != null && getSelectionSize() > 0) {
            statusLog = fallbackLog;
        } else {
            statusLog = getSingleLog();
        }
        if (statusLog != null) {
            statusLog.flush(this);
        }
    }

    // ----- Refresh Handling

    public void addListener(SelectionListener listener) {
        // The list starts with room for three listeners and keeps them in the order they were
        // added, which is also notification order.
        assert Check.check(listener != null);
        assert Check.check(listeners != null ? !listeners
            .contains(listener) : true);

        if (listeners == null) {
            listeners = new ArrayList(3);
        }
        listeners.add(listener);
    }

    protected void markDirtyAndNotify() {
        // Signals a structural change; listeners receive it as the needsRebuild flag.
        needsRebuild = true;
        scheduleNotify();
    }

    public void markRefreshNeeded() {
        // Signals a content change; listeners receive it as the needsRefresh flag.
        needsRefresh = true;
        scheduleNotify();
    }

    private void scheduleNotify() {
        // While this container is busy or notifying, the flag stays set and is read by the
        // notification already scheduled. Without listeners the flags are discarded. Inside the
        // thread guard nothing is scheduled. Without a scheduler the flags are reset. Otherwise
        // the listener tree is marked busy, notification runs at the end of the event and
        // clearBusy at the very end.
        assert Check.check(needsRebuild || needsRefresh);

        if (propagating || notifying) {
            return;
        }

        if (listeners == null || listeners.isEmpty()) {
            // Cheap out if no listeners are defined.
            needsRebuild = false;
            needsRefresh = false;
            return;
        }

        if (((boolean[]) reentrancyGuard.get())[0]) {
            // Do nothing while the reentrancy guard is active.
            return;
        }

        assert Check.check(!propagating);

        final EventScheduler scheduler = getEventScheduler();
        if (scheduler == null) {
            needsRebuild = false;
            needsRefresh = false;
        } else {
            propagateBusy();
            scheduler.runAtEndOfCurrentEvent(this::notifyWithGuard);
            scheduler.runAtTheVeryEndOfCurrentEvent(this::clearBusy);
        }
    }

    /**
     * Marks this container and, recursively, each listener's container as busy, so their own
     * scheduleNotify calls return early until clearBusy. A container that is already busy stops
     * the walk, which ends cycles such as A to B to A.
     */
    private void propagateBusy() {
        if (propagating || listeners == null || listeners.isEmpty()) {
            return;
        }

        propagating = true;

        for (final SelectionListener listener : (List<SelectionListener>) listeners) {
            // walk the tree of listeners and find their containers.
            final AbstractSelectionContainer controller = listener.getContainer();
            if (controller != null) {
                controller.propagateBusy();
            }
        }
    }

    /**
     * Resets this container's flags and walks down only into listener containers that are still
     * busy, so a container reached twice is cleared once.
     */
    private void clearBusy() {
        assert Check.check(propagating);

        propagating = false;

        needsRebuild = false;
        needsRefresh = false;

        if (listeners != null) {
            for (final SelectionListener listener : (List<SelectionListener>) listeners) {
                // walk the tree of listeners and find their containers.
                final AbstractSelectionContainer controller = listener.getContainer();
                if (controller != null && controller.propagating) {
                    controller.clearBusy();
                }
            }
        }
    }

    /**
     * Raises the per-thread guard around notification, so a change made by a listener is not
     * scheduled again on this thread.
     */
    private void notifyWithGuard() {
        assert Check.check(listeners != null);
        assert Check.check(!notifying);
        assert Check.check(!((boolean[]) reentrancyGuard.get())[0]);

        ((boolean[]) reentrancyGuard.get())[0] = true;
        notifyListeners();
        ((boolean[]) reentrancyGuard.get())[0] = false;
    }

    /**
     * Any pending refresh runs first, so listeners see refreshed state. Each listener gets both
     * flags, and its container then notifies its own listeners. A container that is already
     * notifying is skipped, so in a loop A to B to A, B does not call back into A.
     */
    private void notifyListeners() {
        assert Check.check(((boolean[]) reentrancyGuard.get())[0]);
        assert Check.check(!notifying);
        flushPendingRefresh();

        notifying = true;
        assert Check.check(!refreshPending);

        if (listeners != null) {
            for (final SelectionListener listener : (List<SelectionListener>) listeners) {
                final AbstractSelectionContainer controller = listener.getContainer();
                if (controller == null || !controller.notifying) {
                    listener.onChanged(this, needsRebuild, needsRefresh);
                    if (controller != null) {
                        controller.notifyListeners();
                    }
                }
            }
        }

        notifying = false;
    }

    /**
     * Runs performRefresh only when one is pending and a scheduler exists, between beginBatch and
     * endBatch. Without a scheduler the pending flag is just cleared.
     */
    public void flushPendingRefresh() {
        assert Check.check(!refreshing);

        if (refreshPending) {
            refreshPending = false;
            final EventScheduler scheduler = getEventScheduler();
            if (scheduler != null) {
                scheduler.beginBatch();
                refreshing = true;
                performRefresh();
                refreshing = false;
                scheduler.endBatch();
                assert Check.check(!refreshing);
            }
        }

        assert Check.check(!refreshPending);
    }

    protected void performRefresh() {
        // Stale children are dropped first, so the data, captions and flags computed next describe
        // only valid elements.
        removeStaleChildren();
        refreshSelectionData();
        refreshAll();
    }

    protected void refreshSelectionData() {
        if (behavior != null) {
            assert Check.check(fallbackLog != null);
            assert Check.check(fallbackLog == findDefaultLog());
            // A behavior that no longer matches the fallback log is cleared instead of being kept
            // stale.
            if (!behavior.matches(this, fallbackLog)) {
                setBrowseBehavior((BehaviorHost) null);
            }
        }
        refreshHighlight();
        refreshDisplayTarget();
    }

    private void refreshHighlight() {
        // Clears the pending flag even when called directly from refreshSelectionData, so an
        // already scheduled run only repeats the work.
        if (primaryItem != null && fallbackLog != null && fallbackLog.supportsTarget(this)) {
            applySelectionTarget(fallbackLog.createTarget(primaryItem, this));
        } else if (currentTarget != null && currentTarget.getSource() == null) {
            applySelectionTarget((ActiveTarget) null);
        }
        highlightPending = false;
    }

    private void refreshDisplayTarget() {
        // Without a resolvable child the highlight is set to null; a highlight with an owner
        // survives when no fallback log supports highlighting.
        if (primaryItem != null && fallbackLog != null && fallbackLog.supportsHighlight()) {
            final Element target = fallbackLog.resolveChild(primaryItem);
            setDisplayHighlight(target != null
                ? (Highlight) fallbackLog.createItemState(target, this) : (Highlight) null);
        } else if (displayHighlight != null && displayHighlight.getOwner() == null) {
            setDisplayHighlight((Highlight) null);
        }
        displayUpdatePending = false;
    }

    protected void removeStaleChildren() {
        // Invalid children are collected first and dropped afterwards, because dropping them while
        // iterating would change the list being walked.
        List invalidChildren = null;
        final SelectionLog selectionLog = getSelectionLog();
        if (selectionLog != null) {
            for (final Element child : (List<Element>) getSelectionList()) {
                if (!selectionLog.isValidChild(this, child)) {
                    if (invalidChildren == null) {
                        invalidChildren = new ArrayList();
                    }
                    invalidChildren.add(child);
                }
            }
        }
        if (invalidChildren != null) {
            for (final Element invalidChild : (List<Element>) invalidChildren) {
                dropFromSelection(invalidChild);
            }
        }
    }

    protected boolean isChildValid(Element element) {
        // The first log that accepts the element must also approve it in this container; when no
        // log accepts it, the result is false.
        final SelectionLog log = findLogForItem(element, false);
        return log != null && log.isValidChild(this, element);
    }

    protected boolean isChildInLog(ItemEvent event, Element item) {
        if (fallbackLog != null && fallbackLog.isAffectedByItemEvent(event, item)) {
            return true;
        }
        // The selection log is asked only when it differs from the fallback log, so one log is
        // never asked twice.
        if (selectionLog != null && selectionLog != fallbackLog
            && selectionLog.isAffectedByItemEvent(event, item)) {
            return true;
        }
        return false;
    }

    protected boolean matchesInLog(PropertyEvent event, Element item) {
        if (fallbackLog != null && fallbackLog.isAffectedByPropertyEvent(event, item)) {
            return true;
        }
        // Same rule as isChildInLog, applied to property events.
        if (selectionLog != null && selectionLog != fallbackLog
            && selectionLog.isAffectedByPropertyEvent(event, item)) {
            return true;
        }
        return false;
    }

    public void requestRefresh() {
        assert Check.check(!refreshing);

        // The pending flag is set only when scheduleOnce reports success, so a failed scheduling
        // can be retried by a later call.
        if (!refreshPending && scheduleOnce(this::flushPendingRefresh)) {
            refreshPending = true;
        }
    }

    protected void requestHighlight() {
        assert Check.check(!refreshing);

        if (!highlightPending && scheduleOnce(this::refreshHighlight)) {
            highlightPending = true;
        }
    }

    protected void requestDisplayUpdate() {
        assert Check.check(!refreshing);

        if (!displayUpdatePending && scheduleOnce(this::refreshDisplayTarget)) {
            displayUpdatePending = true;
        }
    }

    protected String computeCaption() {
        // Empty when nothing is selected; otherwise the log describes the selection list.
        if (selectionLog == null) {
            return "";
        }
        return selectionLog.describe(getSelectionList());
    }

    @Override
    public void setChildCollection(Collection children) {
        // Nesting is asserted against. The result is rebuilt once after the whole sync instead of
        // once per element.
        assert Check.check(!batchUpdating);
        batchUpdating = true;
        syncChildren(children);
        batchUpdating = false;
        updateSelectionFromLog();
    }

    protected void syncChildren(Collection children) {
        // Despite its name, this snapshot holds the current selection. Current elements missing
        // from the new collection are removed and new ones outside the snapshot are added. For
        // current {A, B} and children [B, C]: A is removed, B kept, C added.
        final Set toRemove = new HashSet(getSelectionList());
        for (final Element c : (Set<Element>) toRemove) {
            if (!children.contains(c)) {
                removeFromSelection(c);
            }
        }
        for (Object o : children) {
            final Element c = (Element) o;
            assert Check.check(isChildValid(c));
            if (!toRemove.contains(c)) {
                // The element is added through getElement(), not as the collection item itself.
                addToSelection(c.getElement());
            }
        }
    }

    public boolean isBatchUpdating() {
        return batchUpdating;
    }

    protected void scheduleUpdate() {
        // Coalesces requests. The flag is reset at the start of the deferred run, so changes made
        // during finishUpdate schedule a new update.
        if (!updateScheduled) {
            updateScheduled = true;
            runDeferred(() -> {
                updateScheduled = false;
                flushPendingRefresh();
                finishUpdate();
            });
        }
    }

    protected void finishUpdate() {
        // The deferred run has already flushed any pending refresh, as the assert checks, before
        // the result and the captions are rebuilt.
        assert Check.checkResult(!refreshPending);
        updateSelectionFromLog();
        refreshAll();
    }

    private void updateSelectionFromLog() {
        // Does nothing until setEventScheduler has stored a scheduler.
        if (eventScheduler == null) {
            return;
        }

        // An existing result of the log's kind is kept. Non-incremental logs refill it from the
        // list, with the set sized at twice the selection, for example 6 for 3 elements.
        // Incremental logs just refresh it.
        if (selectionResult != null && selectionLog != null && selectionResult
            .getKind() == selectionLog.getResultKind()) {
            assert Check.check(getSelectionSize() > 0);
            assert Check.check(selectionLog != null);
            assert Check.check(selectionLog.isExclusive());
            assert Check.checkResult(selectionResult.getKind() == selectionLog
                .getResultKind());

            if (!selectionLog.updatesIncrementally()) {
                final HashSet newSet = new HashSet(getSelectionSize() * 2);
                selectionLog.collectSelected(selectionList, newSet);
                selectionResult.setElements(newSet);
            } else {
                selectionResult.refresh();
            }
        } else if (getSelectionSize() > 0 && selectionLog.isExclusive()) {
            assert Check.check(selectionLog != null);
            final SelectionResult result = selectionLog
                .createSelectionResult(this, activeItem, selectionList);

            assert Check.check(result != null ? result
                .getKind() == selectionLog.getResultKind() : true);
            assert Check.check(result != null ? result.getCount() > 0 : true);

            setSelectionEntry((SelectionDelta) result);

        } else {
            // Otherwise the parent context's result is adopted when there is one; if not, the
            // entry stays as it is.
            final SelectionResult parentResult = getParentContext() != null
                ? getParentContext().getSelectionResult() : null;
            if (parentResult != null) {
                setSelectionEntry((SelectionDelta) parentResult);
                return;
            }
        }
    }

    @Override
    public ViewHandle getOrCreateViewModel(StatusType statusType, ViewKind viewType) {
        // Linear search comparing kind and status type by identity. A new model is updated once
        // before it is cached, so callers never get a stale one.
        if (cachedViewModels == null) {
            cachedViewModels = new ArrayList();
        }

        for (Object view : cachedViewModels) {
            if (((ViewModel) view).getViewKind() == viewType && (
                (ViewModel) view).getStatusType() == statusType) {
                return (ViewModel) view;
            }
        }

        final ViewModel view = new ViewModel(this, statusType, viewType);
        view.update();
        cachedViewModels.add(view);
        return view;
    }

    protected void refreshAll() {
        // Refreshes the captions, then sets merge, split and group from the selection log (all
        // false without a log), then the enabled state.
        refreshCaptions();

        final SelectionLog log = getSelectionLog();
        setCanMerge(log != null && log.canMerge(selectionList));
        setCanSplit(log != null && log.canSplit(selectionList));
        setCanGroup(log != null && log.canGroup(selectionList));
        updateEnabledState();
    }

    @Override
    public void onLocaleChanged(Locale locale) {
        // The locale argument is not read; captions and view models are recomputed from the logs.
        refreshCaptions();
    }

    private void refreshCaptions() {
        // Refreshes the caption, then every cached view model.
        setCaption(computeCaption());
        if (cachedViewModels != null) {
            for (Object anObject : cachedViewModels) {
                ((ViewModel) anObject).update();
            }
        }
    }

    protected void onItemEvent(Element item, ItemEvent event, Element childTarget) {
        // Each request is skipped when its run is already pending. Highlight and display updates
        // fire when the event's item is the current target or highlight, or one of its ancestors.
        // A refresh fires when a relevant log is affected. The selection result is told last,
        // whatever the flags say.
        assert Check.check(item != null);
        assert Check.check(rootContainer != null);
        assert Check.check(item.isDescendantOf(rootContainer));

        if (!highlightPending) {
            if (currentTarget != null && (currentTarget == item || currentTarget
                .isDescendantOf(item))) {
                requestHighlight();
            }
        }
        if (!displayUpdatePending) {
            if (displayHighlight != null && (displayHighlight == item || displayHighlight.isDescendantOf(item))) {
                requestDisplayUpdate();
            }
        }
        if (!refreshPending) {
            if (isChildInLog(event, childTarget)) {
                requestRefresh();
            }
        }
        if (selectionResult != null) {
            selectionResult.itemChanged(item, event, childTarget);
        }
    }

    protected void onListEvent(ListChange event, Element item, Element target, int type) {
        // The arguments are swapped on purpose: the list's target becomes the event item and the
        // list item becomes the child target.
        onItemEvent(target, event, item);
    }

    protected void onPropertyEvent(PropertyEvent event, Element property, Object context) {
        // The result hears property changes unless a suppression mode forbids notifications; this
        // is looser than forwardChildEvent, which needs no suppression mode at all.
        final SuppressionMode suppressionMode = getActiveItem().getSuppressionMode();
        if (selectionResult != null && (suppressionMode == null
            || suppressionMode.allowsNotifications())) {
            selectionResult.propertyChanged(event, property, context);
        }

        if (!refreshPending && matchesInLog(event, property)) {
            requestRefresh();
        }
    }

    protected void onLinkEvent(LinkChange event, Element link, Element src) {
        // The event's resolved target is handled as a local item event, while the source side is
        // only forwarded to the result.
        final Device target = event.resolveTarget(link);
        if (target != null) {
            onItemEvent(target.getElement(), event, link);
        }

        if (src != null) {
            forwardChildEvent(src.getElement(), event, link);
        }
    }

    protected void forwardChildEvent(Element item, ItemEvent event, Element childTarget) {
        // Forwarded only while the active item has no suppression mode at all.
        if (selectionResult != null && getActiveItem().getSuppressionMode() == null) {
            selectionResult.itemForwarded(item, event, childTarget);
        }
    }

    protected void forwardListEvent(ListChange event, Element item, Element target, int type) {
        // Same argument swap as onListEvent.
        forwardChildEvent(target, event, item);
    }

    protected void forwardEachChild(ListChange event, Element item) {
        // Each element the event reports for the item is handled as its own item event with that
        // item as child target.
        final List newElements = (List) event.getElements(item);

        for (Object newElement : newElements) {
            onItemEvent((Element) newElement, event, item);
        }
    }

    public void onStateNeedsUpdate() {
        // Operator precedence groups this as (selection log needs it) or (fallback log needs it).
        if (selectionLog != null && selectionLog.needsRefreshOnChange() || fallbackLog != null
            && fallbackLog.needsRefreshOnChange()) {
            requestRefresh();
        }
    }

    private void updateEnabledState() {
        // Enabled means an enabled active item plus the subclass's own rule.
        setInternalEnabled(computeEnabled());
    }

    private boolean computeEnabled() {
        // Without an active item, or with a disabled one, the result is false, whatever the
        // subclass rule says.
        final ActiveItem activeItem = getActiveItem();

        if (activeItem != null && activeItem.isEnabled()) {
            return isInternalEnabled();
        }

        return false;
    }

    protected abstract boolean isInternalEnabled();

    @Override
    protected void handleCommand(CommandEvent event) {
        // Commands are ignored while nothing is selected; otherwise the selection log executes
        // them on the whole list.
        final SelectionLog log = getSelectionLog();
        if (log != null) {
            log.execute(getSelectionList(), event);
        }
    }

    @Override
    protected void unsupportedOperation() {
        // Any call is a runtime error.
        throw new IllegalStateException("Unreachable");
    }

    public ExtraInfo getExtraOrNull() {
        // Returns null in this class; subclasses may override it.
        return null;
    }

    @Override
    public void validateInvariants() throws InvariantFailedException {
        // Checks, with assertions enabled, that no refresh or batch sync is left, that the set
        // equals the list, and the rules in validateActiveItem.
        super.validateInvariants();
        assert Check.check(!refreshPending);
        assert Check.check(selectedItems.size() == getSelectionSize());
        assert Check.check(selectedItems.containsAll(getSelectionList()));
        assert Check.check(!batchUpdating);
        assert Check.check(checkActiveItem());
    }

    private boolean checkActiveItem() {
        // Under an ActiveItem ancestor, the cached item must be that same ancestor.
        final ActiveItem activeItem = (ActiveItem) getAncestor(ActiveItem.class);
        if (activeItem != null) {
            assert Check.check(this.activeItem == activeItem);
            validateActiveItem(activeItem);
        }
        return true;
    }

    /**
     * The primary item must be valid, and it exists exactly when the behavior is an ItemPathRef
     * targeting it. Fallback log, caption and exclusive flag must match fresh computation; no
     * notification may be pending; the enabled flag must match computeEnabled unless the item is
     * updating.
     */
    protected void validateActiveItem(ActiveItem activeItem) {
        assert Check.checkArgument(activeItem != null);
        assert Check.check(primaryItem != null ? isChildValid(primaryItem) : true);
        assert Check.check(behavior instanceof ItemPathRef ? ((ItemPathRef) behavior)
            .getTarget().equals(primaryItem) : true);
        assert Check
            .check(!(behavior instanceof ItemPathRef) ? primaryItem == null : true);
        assert Check.check(fallbackLog == findDefaultLog());
        assert Check.check(getCaption().equals(computeCaption()));
        assert Check.check(!needsRebuild);
        assert Check.check(!needsRefresh);
        assert Check.check(!propagating);
        assert Check.check(hasExclusiveLog == hasActiveLog());
        assert Check.checkArgument(!activeItem.isUpdating() ? internalEnabled == computeEnabled() : true);
        assert Check.check(validateChildren());

        if (cachedViewModels != null) {
            for (Object o : cachedViewModels) {
                ((ViewModel) o).validate();
            }
        }
    }

    private boolean validateChildren() {
        // Every selected element must be non-null, accepted by the selection log and valid in this
        // container.
        for (final Element p : (List<Element>) getSelectionList()) {
            assert Check.check(p != null);
            assert Check.check(selectionLog.accepts(p));
            assert Check.check(isChildValid(p));
        }
        return true;
    }

    @Override
    public void setLookupKey(String key) {
        // Accepted only during deserialization, and only when it equals the key computed by
        // BindingMapper.
        assert Check.check(isDeserializing());
        assert Check.check(BindingMapper.getKey(this).equals(key));
        this.lookupKey = key;
    }

    @Override
    public LogSource getSelectionLogAsSource() {
        // Exposes the fallback log, not the selection log, as this source.
        return getFallbackLog();
    }

    @Override
    public LogSource getSelectionSource() {
        // Null while nothing is selected.
        return getSelectionLog();
    }

    @Override
    public BehaviorHost getBehaviorSpec() {
        // Follows the same log precedence as findBehaviorSpec.
        return findBehaviorSpec();
    }

    @Override
    public DocumentItem getDocumentItem() {
        // Null when no active item is cached or found above.
        return getActiveItem();
    }

    @Override
    public void setSelectedItem(Element item) {
        // The item must be a SelectionSpec; otherwise the cast throws ClassCastException.
        applySelectionSpec((SelectionSpec) item);
    }

    @Override
    public Element createSelectionPathFromItem() {
        // Returns a fresh spec of the current selection.
        return createSelectionSpec();
    }

}
