/*
 * Holds a fixed set of text settings (name, title, alias, path, description, label, category,
 * summary, note) plus one boolean enabled flag, and reports changes to them. Every setting follows
 * the same chain: the final setter calls an overridable apply step, which calls the update step;
 * that step compares old and new, passes the new value to recordChange with a key from
 * getContext(), assigns the field, runs a per-setting hook and then fires that instance's
 * listeners. Listeners live in static maps shared by all instances, keyed by the instance.
 * dispose() drops this instance's entries from every map before the base class disposes it.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CopyBase;
import com.drarovan.ramona.core.NameEvent;
import java.util.HashMap;

/**
 * Subclasses must supply getOwner() and override getContext(), because every update that actually
 * changes a value asks getContext() for its key, and the version here throws.
 */
public abstract class AbstractNamedSettings extends BaseObject9 implements Settable2 {
    /**
     * Shared by every instance and created only when the first name listener is added; maps each
     * instance to its own ListenerSet, so one instance's listeners are never fired by another's
     * changes.
     */
    private static HashMap nameListeners;
    protected String name;
    private static HashMap titleListeners;
    protected String title;
    private static HashMap aliasListeners;
    protected String alias;
    private static HashMap pathListeners;
    protected String path;
    private static HashMap descriptionListeners;
    protected String description;
    private static HashMap labelListeners;
    protected String label;
    private static HashMap categoryListeners;
    protected String category;
    private static HashMap summaryListeners;
    protected String summary;
    private static HashMap noteListeners;
    protected String note;
    private static HashMap enabledListeners;
    /**
     * Starts false from the constructor and is compared with != rather than equals, unlike the
     * text settings.
     */
    protected boolean enabled;

    /**
     * Every text setting starts as "" rather than null, so the equals comparison in each update
     * method can run on the field without a null check on the old value.
     */
    protected AbstractNamedSettings() {
        this.name = "";
        this.title = "";
        this.alias = "";
        this.path = "";
        this.description = "";
        this.label = "";
        this.category = "";
        this.summary = "";
        this.note = "";
        this.enabled = false;
    }

    /**
     * Assigns the fields directly, so unlike the setters it records no change, runs no onXChanged
     * hook and fires no listeners; alias, category, summary and note keep whatever values they
     * already had.
     */
    protected final void setValues(String name, String title, String path,
                                   String description, String label, boolean enabled) {
        this.name = name;
        this.title = title;
        this.path = path;
        this.description = description;
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * Must run at most once: the assertion rejects an instance that is already disposed, when
     * assertions are enabled.
     */
    @Override
    public void dispose() {
        assert FloatCoreModule.checkFeature(!isDisposed());

        // Each map is checked for null because it only exists after a listener of that kind was
        // added to some instance. Removing the entry stops the shared static map from keeping this
        // instance and its listeners reachable after disposal.
        if (nameListeners != null) {
            nameListeners.remove(this);
        }

        if (titleListeners != null) {
            titleListeners.remove(this);
        }

        if (aliasListeners != null) {
            aliasListeners.remove(this);
        }

        if (pathListeners != null) {
            pathListeners.remove(this);
        }

        if (descriptionListeners != null) {
            descriptionListeners.remove(this);
        }

        if (labelListeners != null) {
            labelListeners.remove(this);
        }

        if (categoryListeners != null) {
            categoryListeners.remove(this);
        }

        if (summaryListeners != null) {
            summaryListeners.remove(this);
        }

        if (noteListeners != null) {
            noteListeners.remove(this);
        }

        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }

        // Called last, so the base class is disposed only after this instance's listener entries
        // are gone.
        super.dispose();
    }

    /**
     * Returned unchanged by getOwnerDevice, getOwnerRef and getOwnerNode below, so the owner must
     * fit all of those types.
     */
    public abstract SettingsObject getOwner();

    /**
     * Supplies the keys for every setting event and recorded change; a subclass that keeps this
     * version throws IllegalStateException from any update that changes a value and from every
     * getXSetting call.
     */
    public ContextBase getContext() {
        throw new IllegalStateException();
    }

    /**
     * Builds a new event object on each call, pairing this instance with the name key from the
     * context; updateName passes it to the listeners as the source of a change.
     */
    public NameEvent getNameSetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getNameKey());
    }

    @Override
    public String getName() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return name;
    }

    @Override
    public final void setName(String newName) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyName(newName);
    }

    /**
     * Override point that sits between the public setter and the update step; a subclass can
     * adjust or reject the value here before it reaches updateName.
     */
    protected void applyName(String newName) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateName(newName);
    }

    /**
     * All effects of a name change happen here, and only when the value really differs.
     */
    protected void updateName(String newName) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        // The assert is skipped entirely when Java assertions are disabled; a null then reaches
        // newName.equals and throws NullPointerException before any state has changed.
        assert FloatCoreModule.checkFeature(newName != null);

        // Compares by content: with name "A", setName(new String("A")) does nothing, while
        // setName("B") records, assigns, calls onNameChanged("A") and fires listeners with ("B",
        // "A").
        if (!newName.equals(name)) {
            // The change is recorded with the new value while the field still holds the old one,
            // so whatever recordChange does can still read the previous name from this instance.
            recordChange(getContext().getNameKey(), this, newName);
            String oldValue = name;
            name = newName;
            // The hook runs before any listener, so a subclass sees the change first; listeners
            // then find the field already holding the new value.
            onNameChanged(oldValue);

            // No map means no name listener was ever added to any instance; a map without an entry
            // for this instance means this one has none.
            if (nameListeners != null) {
                ListenerSet listeners = (ListenerSet) nameListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getNameSetting(), newName, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; it receives the previous value, and the field already holds the
     * new one.
     */
    protected void onNameChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
    }

    /**
     * Assertions require a non-null listener and an undisposed instance. The map and this
     * instance's ListenerSet are both created on first use.
     */
    public void addNameListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (nameListeners == null) {
            nameListeners = new HashMap();
        }

        // Reuses the instance's existing set, so several listeners on one instance share one
        // ListenerSet.
        ListenerSet listeners = (ListenerSet) nameListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            nameListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Reverses addNameListener for this instance only; other instances' sets in the same map are
     * untouched.
     */
    public void removeNameListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        // The assertion expects at least one earlier add, but the null check below still makes the
        // call a no-op when assertions are off and no map exists.
        assert FloatCoreModule.checkFeature(nameListeners != null);

        if (nameListeners != null) {
            ListenerSet listeners = (ListenerSet) nameListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping an empty set keeps the map from holding entries for instances that no
                // longer have any listeners; a later add simply creates a new set.
                if (listeners.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same pattern as getNameSetting, using the title key; a new event object is built on every
     * call.
     */
    public NameEvent getTitleSetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getTitleKey());
    }

    @Override
    public String getTitle() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return title;
    }

    public final void setTitle(String newTitle) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyTitle(newTitle);
    }

    protected void applyTitle(String newTitle) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateTitle(newTitle);
    }

    /**
     * Same sequence as updateName: record with the new value, swap the field, run onTitleChanged,
     * then fire title listeners with (new, old).
     */
    protected void updateTitle(String newTitle) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(newTitle != null);

        // An equal title, including an equal but different String object, leaves the field
        // untouched and produces no record or event.
        if (!newTitle.equals(title)) {
            recordChange(getContext().getTitleKey(), this, newTitle);
            String oldValue = title;
            title = newTitle;
            onTitleChanged(oldValue);
            if (titleListeners != null) {
                ListenerSet listeners = (ListenerSet) titleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getTitleSetting(), newTitle, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; it runs after the title field already holds the new value and before title
     * listeners fire.
     */
    protected void onTitleChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
    }

    /**
     * Title listeners are kept apart from name listeners, so adding one here never fires on a name
     * change.
     */
    public void addTitleListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (titleListeners == null) {
            titleListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) titleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            titleListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removing the last title listener of this instance deletes its entry in the shared title map.
     */
    public void removeTitleListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(titleListeners != null);

        if (titleListeners != null) {
            ListenerSet listeners = (ListenerSet) titleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    titleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Alias event, built the same way from the context's alias key.
     */
    public NameEvent getAliasSetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getAliasKey());
    }

    public String getAlias() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return alias;
    }

    public final void setAlias(String newAlias) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyAlias(newAlias);
    }

    protected void applyAlias(String newAlias) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateAlias(newAlias);
    }

    /**
     * A null alias fails the assertion, or throws NullPointerException at equals when assertions
     * are off; no state changes in either case.
     */
    protected void updateAlias(String newAlias) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(newAlias != null);

        if (!newAlias.equals(alias)) {
            recordChange(getContext().getAliasKey(), this, newAlias);
            String oldValue = alias;
            alias = newAlias;
            onAliasChanged(oldValue);

            // Listeners fire only after onAliasChanged returns, and only if this instance has an
            // alias ListenerSet.
            if (aliasListeners != null) {
                ListenerSet listeners = (ListenerSet) aliasListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getAliasSetting(), newAlias, oldValue);
                }
            }
        }
    }

    protected void onAliasChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
    }

    /**
     * Lazy creation works like addNameListener; the alias map stays null until the first alias
     * listener is added to any instance.
     */
    public void addAliasListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (aliasListeners == null) {
            aliasListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) aliasListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            aliasListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeAliasListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(aliasListeners != null);

        if (aliasListeners != null) {
            ListenerSet listeners = (ListenerSet) aliasListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    aliasListeners.remove(this);
                }
            }
        }
    }

    /**
     * Path event, built from the context's path key each time it is requested.
     */
    public NameEvent getPathSetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getPathKey());
    }

    public String getPath() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return path;
    }

    public final void setPath(String newPath) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyPath(newPath);
    }

    protected void applyPath(String newPath) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updatePath(newPath);
    }

    /**
     * A path that equals the current one produces no recordChange call, no hook and no event.
     */
    protected void updatePath(String newPath) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(newPath != null);

        if (!newPath.equals(path)) {
            recordChange(getContext().getPathKey(), this, newPath);
            String oldValue = path;
            path = newPath;
            onPathChanged(oldValue);

            if (pathListeners != null) {
                ListenerSet listeners = (ListenerSet) pathListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getPathSetting(), newPath, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses to react to a path change; it receives the previous path.
     */
    protected void onPathChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());

    }

    public void addPathListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (pathListeners == null) {
            pathListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) pathListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            pathListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes one path listener and drops this instance's entry from the path map once its set is
     * empty.
     */
    public void removePathListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(pathListeners != null);

        if (pathListeners != null) {
            ListenerSet listeners = (ListenerSet) pathListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    pathListeners.remove(this);
                }
            }
        }
    }

    public NameEvent getDescriptionSetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getDescriptionKey());
    }

    public String getDescription() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return description;
    }

    public final void setDescription(String newDescription) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyDescription(newDescription);
    }

    protected void applyDescription(String newDescription) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateDescription(newDescription);
    }

    /**
     * Works like updateName: for example, with description "" a call with "x" records "x", assigns
     * it, calls onDescriptionChanged("") and fires listeners with ("x", "").
     */
    protected void updateDescription(String newDescription) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(newDescription != null);

        if (!newDescription.equals(description)) {
            recordChange(getContext().getDescriptionKey(), this, newDescription);
            String oldValue = description;
            description = newDescription;
            onDescriptionChanged(oldValue);

            if (descriptionListeners != null) {
                ListenerSet listeners = (ListenerSet) descriptionListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getDescriptionSetting(), newDescription, oldValue);
                }
            }
        }
    }

    protected void onDescriptionChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());

    }

    /**
     * Description listeners are stored per instance in their own static map, created on first use.
     */
    public void addDescriptionListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (descriptionListeners == null) {
            descriptionListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) descriptionListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            descriptionListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeDescriptionListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(descriptionListeners != null);

        if (descriptionListeners != null) {
            ListenerSet listeners = (ListenerSet) descriptionListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    descriptionListeners.remove(this);
                }
            }
        }
    }

    public NameEvent getLabelSetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getLabelKey());
    }

    @Override
    public String getLabel() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return label;
    }

    /**
     * Final, like the other setters, so every label change passes through applyLabel and
     * updateLabel.
     */
    @Override
    public final void setLabel(String newLabel) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyLabel(newLabel);
    }

    protected void applyLabel(String newLabel) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateLabel(newLabel);
    }

    /**
     * The label key from the context is used both for the recorded change and for the event passed
     * to listeners.
     */
    protected void updateLabel(String newLabel) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(newLabel != null);

        if (!newLabel.equals(label)) {
            recordChange(getContext().getLabelKey(), this, newLabel);
            String oldValue = label;
            label = newLabel;
            onLabelChanged(oldValue);

            if (labelListeners != null) {
                ListenerSet listeners = (ListenerSet) labelListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getLabelSetting(), newLabel, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook, called with the previous label after the field already holds the new one.
     */
    protected void onLabelChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());

    }

    public void addLabelListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (labelListeners == null) {
            labelListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) labelListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            labelListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * No-op when no label listener was ever added and assertions are disabled.
     */
    public void removeLabelListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(labelListeners != null);

        if (labelListeners != null) {
            ListenerSet listeners = (ListenerSet) labelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }
    }

    public NameEvent getCategorySetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getCategoryKey());
    }

    @Override
    public String getCategory() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return category;
    }

    @Override
    public final void setCategory(String newCategory) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyCategory(newCategory);
    }

    protected void applyCategory(String newCategory) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateCategory(newCategory);
    }

    /**
     * Category changes follow the same record, assign, hook, notify order; an equal value stops at
     * the comparison.
     */
    protected void updateCategory(String newCategory) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(newCategory != null);

        if (!newCategory.equals(category)) {
            recordChange(getContext().getCategoryKey(), this, newCategory);
            String oldValue = category;
            category = newCategory;
            onCategoryChanged(oldValue);

            if (categoryListeners != null) {
                ListenerSet listeners = (ListenerSet) categoryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getCategorySetting(), newCategory, oldValue);
                }
            }
        }
    }

    protected void onCategoryChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());

    }

    /**
     * Creates the category map and this instance's set on first use, then adds the listener.
     */
    public void addCategoryListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (categoryListeners == null) {
            categoryListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) categoryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            categoryListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The set is discarded once its count reaches zero, so the map holds only instances with live
     * category listeners.
     */
    public void removeCategoryListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(categoryListeners != null);

        if (categoryListeners != null) {
            ListenerSet listeners = (ListenerSet) categoryListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    categoryListeners.remove(this);
                }
            }
        }
    }

    public NameEvent getSummarySetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getSummaryKey());
    }

    @Override
    public String getSummary() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return summary;
    }

    @Override
    public final void setSummary(String newSummary) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applySummary(newSummary);
    }

    protected void applySummary(String newSummary) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateSummary(newSummary);
    }

    /**
     * The summary key is fetched from getContext() only after the comparison, so an unchanged
     * summary never touches the context.
     */
    protected void updateSummary(String newSummary) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(newSummary != null);

        if (!newSummary.equals(summary)) {
            recordChange(getContext().getSummaryKey(), this, newSummary);
            String oldValue = summary;
            summary = newSummary;
            onSummaryChanged(oldValue);

            if (summaryListeners != null) {
                ListenerSet listeners = (ListenerSet) summaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getSummarySetting(), newSummary, oldValue);
                }
            }
        }
    }

    protected void onSummaryChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());

    }

    /**
     * Summary listeners require an undisposed instance, because dispose() has already removed this
     * instance's entries.
     */
    public void addSummaryListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (summaryListeners == null) {
            summaryListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) summaryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            summaryListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removal mirrors the other settings: the set is looked up by this instance, and the entry is
     * dropped when it becomes empty.
     */
    public void removeSummaryListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(summaryListeners != null);

        if (summaryListeners != null) {
            ListenerSet listeners = (ListenerSet) summaryListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    summaryListeners.remove(this);
                }
            }
        }
    }

    public NameEvent getNoteSetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new NameEvent(this, getContext().getNoteKey());
    }

    @Override
    public String getNote() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return note;
    }

    @Override
    public final void setNote(String newNote) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyNote(newNote);
    }

    protected void applyNote(String newNote) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateNote(newNote);
    }

    /**
     * Note changes are recorded and announced only when the text differs; the old value is kept in
     * a local for the hook and the event.
     */
    protected void updateNote(String newNote) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(newNote != null);

        if (!newNote.equals(note)) {
            recordChange(getContext().getNoteKey(), this, newNote);
            String oldValue = note;
            note = newNote;
            onNoteChanged(oldValue);

            if (noteListeners != null) {
                ListenerSet listeners = (ListenerSet) noteListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getNoteSetting(), newNote, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; it receives the previous note.
     */
    protected void onNoteChanged(String oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());

    }

    /**
     * Adds a note listener, creating the shared note map and this instance's set if they do not
     * exist yet.
     */
    public void addNoteListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (noteListeners == null) {
            noteListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) noteListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            noteListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Undoes addNoteListener and drops this instance's entry once its set is empty.
     */
    public void removeNoteListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(noteListeners != null);

        if (noteListeners != null) {
            ListenerSet listeners = (ListenerSet) noteListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    noteListeners.remove(this);
                }
            }
        }
    }

    /**
     * Unlike the text settings, the enabled setting is exposed as a BooleanEvent built from the
     * context's enabled key.
     */
    public BooleanEvent getEnabledSetting() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return new BooleanEvent(this, getContext().getEnabledKey());
    }

    public boolean isEnabled() {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        return enabled;
    }

    public final void setEnabled(boolean newEnabled) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        applyEnabled(newEnabled);
    }

    protected void applyEnabled(boolean newEnabled) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        updateEnabled(newEnabled);
    }

    /**
     * No null assertion here, since a primitive boolean cannot be null; every other step matches
     * the text settings.
     */
    protected void updateEnabled(boolean newEnabled) {
        assert FloatCoreModule.checkFeature(this.isAccessible());

        // Only a real flip counts: with enabled false, setEnabled(false) does nothing, while
        // setEnabled(true) records true, assigns it, calls onEnabledChanged(false) and fires
        // listeners with (true, false).
        if (newEnabled != enabled) {
            recordChange(getContext().getEnabledKey(), this, newEnabled);
            boolean oldValue = enabled;
            enabled = newEnabled;
            onEnabledChanged(oldValue);

            if (enabledListeners != null) {
                ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getEnabledSetting(), newEnabled, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook; oldValue is always the opposite of the current field, because this runs only on
     * a flip.
     */
    protected void onEnabledChanged(boolean oldValue) {
        assert FloatCoreModule.checkFeature(this.isAccessible());

    }

    /**
     * Enabled listeners use the same lazy, per-instance storage as the text settings.
     */
    public void addEnabledListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(listener != null);
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(!isDisposed());

        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            enabledListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Drops this instance's enabled entry once its last listener is removed.
     */
    public void removeEnabledListener(ValueListener listener) {
        assert FloatCoreModule.checkFeature(this.isAccessible());
        assert FloatCoreModule.checkFeature(enabledListeners != null);

        if (enabledListeners != null) {
            ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Adapter accessors: this one and getOwnerContext and getOwnerView return getContext(), so
     * they throw unless a subclass overrides getContext().
     */
    @Override
    public ContextRef getContextRef() {
        return getContext();
    }

    /**
     * Owner-side adapters return getOwner() under the type each interface method declares.
     */
    @Override
    public CopyBase getOwnerDevice() {
        return getOwner();
    }

    @Override
    public ParameterView getOwnerContext() {
        return getContext();
    }

    @Override
    public BaseObject9 getOwnerRef() {
        return this.getOwner();
    }

    @Override
    public ChainContext getOwnerNode() {
        return getOwner();
    }

    @Override
    public Bindable2 getOwnerView() {
        return this.getContext();
    }

    @Override
    public Object clone() {
        return this.getOwner();
    }
}
