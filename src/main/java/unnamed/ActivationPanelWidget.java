/*
 * Defines a single shared panel widget type with twelve parameters: three boolean flags, one
 * status string and eight triggers that carry no value. Each parameter descriptor is built lazily
 * by its getter and kept in a static field, and collectParameters gathers all of them. Reads,
 * writes, listener changes and trigger creation come in through the header, footer, cell and chain
 * overrides at the bottom. Each of those casts its target to ActivationPanelModel and forwards to
 * one typed dispatcher. The dispatcher switches on the numeric parameter id, calls the model for
 * the ids it knows and passes every other id to the parent's own implementation. Each id appears
 * both in a getter's constructor call and in the switch cases, so any change must be made in both
 * places.
 */
package unnamed;

import java.util.List;

public class ActivationPanelWidget extends PanelWidget {
    /**
     * The one instance. It is passed as the owner of every descriptor the getters build, and the
     * private constructor stops other instances from being made.
     */
    public static final ActivationPanelWidget INSTANCE = new ActivationPanelWidget();

    /**
     * These static descriptors start as null and are filled on the first getter call. The explicit
     * null initializers run after INSTANCE is constructed, so any descriptor built while that
     * constructor was running would be reset and then rebuilt by the next getter call.
     */
    private static BooleanField showWelcomeSection = null;
    private static BooleanField showTrialSection = null;
    private static BooleanField showBackButton = null;
    private static StringParameter statusMessage = null;
    private static TriggerProperty activationCanceled = null;
    private static TriggerProperty activationSucceed = null;
    private static TriggerProperty runDemo = null;
    private static TriggerProperty launchApp = null;
    private static TriggerProperty renewPlan = null;
    private static TriggerProperty refresh = null;
    private static TriggerProperty activateOffline = null;
    private static TriggerProperty showActivity = null;

    private ActivationPanelWidget() {
        // Hands the widget's type name and numeric id to PanelWidget.
        super("activation_serial_panel_widget", 3329);
    }

    @Override
    public void initBaseType() {
        setBaseType(PanelWidget.BASE_TYPE);
    }

    @Override
    protected void collectParameters(List list) {
        // The parent's parameters are collected first. The twelve descriptors are then added in
        // this fixed order, and each getter builds its descriptor if it does not exist yet.
        super.collectParameters(list);
        addParameter(getShowWelcomeSection(), list);
        addParameter(getShowTrialSection(), list);
        addParameter(getShowBackButton(), list);
        addParameter(getStatusMessage(), list);
        addParameter(getActivationCanceled(), list);
        addParameter(getActivationSucceed(), list);
        addParameter(getRunDemo(), list);
        addParameter(getLaunchApp(), list);
        addParameter(getRenewPlan(), list);
        addParameter(getRefresh(), list);
        addParameter(getActivateOffline(), list);
        addParameter(getShowActivity(), list);
    }

    @Override
    public void initialize() {
        super.initialize();
    }

    @Override
    public Class getStateClass() {
        // Names the model class that holds a widget's per-instance values. createModel returns a
        // new object of that same class.
        return ActivationPanelModel.class;
    }

    /**
     * Returns a new model on every call. The header, footer and chain factory methods below all
     * rely on it, so none of them share state.
     */
    protected ActivationPanelModel createModel() {
        return new ActivationPanelModel();
    }

    @Override
    public boolean isAbstract() {
        return false;
    }

    @Override
    public String getCategory() {
        return "core/activation";
    }

    public BooleanField getShowWelcomeSection() {
        // Name, parameter id 13361, owner and a boolean argument. That argument is true for both
        // section flags and false for the back button. The id must match the 13361 cases in the
        // boolean dispatchers.
        if (ActivationPanelWidget.showWelcomeSection == null)
            ActivationPanelWidget.showWelcomeSection = new BooleanField("should_show_welcome_section", 13361, INSTANCE, true, 394);
        // This check runs only when JVM assertions are enabled. Otherwise the getter simply
        // returns the field.
        assert Invariants.check(ActivationPanelWidget.showWelcomeSection != null);
        return ActivationPanelWidget.showWelcomeSection;
    }

    public BooleanField getShowTrialSection() {
        if (ActivationPanelWidget.showTrialSection == null)
            ActivationPanelWidget.showTrialSection = new BooleanField("should_show_trial_section", 13362, INSTANCE, true, 394);
        assert Invariants.check(ActivationPanelWidget.showTrialSection != null);
        return ActivationPanelWidget.showTrialSection;
    }

    public BooleanField getShowBackButton() {
        if (ActivationPanelWidget.showBackButton == null)
            ActivationPanelWidget.showBackButton = new BooleanField("should_show_back_button", 13363, INSTANCE, false, 394);
        assert Invariants.check(ActivationPanelWidget.showBackButton != null);
        return ActivationPanelWidget.showBackButton;
    }

    public StringParameter getStatusMessage() {
        if (ActivationPanelWidget.statusMessage == null)
            ActivationPanelWidget.statusMessage = new StringParameter("status_message", 10091, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
        assert Invariants.check(ActivationPanelWidget.statusMessage != null);
        return ActivationPanelWidget.statusMessage;
    }

    public TriggerProperty getActivationCanceled() {
        if (ActivationPanelWidget.activationCanceled == null) {
            // Every trigger is built the same way: a void value type, an empty argument array and
            // false. The not_engine attribute is set to true only once, inside the null check,
            // right after the trigger is built.
            ActivationPanelWidget.activationCanceled = new TriggerProperty("activation_canceled", 9786, INSTANCE, ValueTypes.voidType(), new TriggerArgument[0], false);
            ActivationPanelWidget.activationCanceled.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert Invariants.check(ActivationPanelWidget.activationCanceled != null);
        return ActivationPanelWidget.activationCanceled;
    }

    public TriggerProperty getActivationSucceed() {
        if (ActivationPanelWidget.activationSucceed == null) {
            ActivationPanelWidget.activationSucceed = new TriggerProperty("activation_succeed", 9787, INSTANCE, ValueTypes.voidType(), new TriggerArgument[0], false);
            ActivationPanelWidget.activationSucceed.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert Invariants.check(ActivationPanelWidget.activationSucceed != null);
        return ActivationPanelWidget.activationSucceed;
    }

    public TriggerProperty getRunDemo() {
        if (ActivationPanelWidget.runDemo == null) {
            ActivationPanelWidget.runDemo = new TriggerProperty("run_demo", 10042, INSTANCE, ValueTypes.voidType(), new TriggerArgument[0], false);
            ActivationPanelWidget.runDemo.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert Invariants.check(ActivationPanelWidget.runDemo != null);
        return ActivationPanelWidget.runDemo;
    }

    public TriggerProperty getLaunchApp() {
        if (ActivationPanelWidget.launchApp == null) {
            ActivationPanelWidget.launchApp = new TriggerProperty("launch_app", 13299, INSTANCE, ValueTypes.voidType(), new TriggerArgument[0], false);
            ActivationPanelWidget.launchApp.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert Invariants.check(ActivationPanelWidget.launchApp != null);
        return ActivationPanelWidget.launchApp;
    }

    public TriggerProperty getRenewPlan() {
        if (ActivationPanelWidget.renewPlan == null) {
            ActivationPanelWidget.renewPlan = new TriggerProperty("renew_plan", 10043, INSTANCE, ValueTypes.voidType(), new TriggerArgument[0], false);
            ActivationPanelWidget.renewPlan.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert Invariants.check(ActivationPanelWidget.renewPlan != null);
        return ActivationPanelWidget.renewPlan;
    }

    public TriggerProperty getRefresh() {
        if (ActivationPanelWidget.refresh == null) {
            ActivationPanelWidget.refresh = new TriggerProperty("refresh", 12374, INSTANCE, ValueTypes.voidType(), new TriggerArgument[0], false);
            ActivationPanelWidget.refresh.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert Invariants.check(ActivationPanelWidget.refresh != null);
        return ActivationPanelWidget.refresh;
    }

    public TriggerProperty getActivateOffline() {
        if (ActivationPanelWidget.activateOffline == null) {
            ActivationPanelWidget.activateOffline = new TriggerProperty("activate_offline", 13364, INSTANCE, ValueTypes.voidType(), new TriggerArgument[0], false);
            ActivationPanelWidget.activateOffline.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert Invariants.check(ActivationPanelWidget.activateOffline != null);
        return ActivationPanelWidget.activateOffline;
    }

    public TriggerProperty getShowActivity() {
        if (ActivationPanelWidget.showActivity == null) {
            ActivationPanelWidget.showActivity = new TriggerProperty("show_activity", 13561, INSTANCE, ValueTypes.voidType(), new TriggerArgument[0], false);
            ActivationPanelWidget.showActivity.setAttribute("not_engine", Boolean.valueOf(true));
        }
        assert Invariants.check(ActivationPanelWidget.showActivity != null);
        return ActivationPanelWidget.showActivity;
    }

    /**
     * Writes the model's three flag fields directly, without calling the setters that setBoolean
     * uses. Any other id goes to PanelWidget.storeHeaderBoolean. For example, storeBoolean(st,
     * 13363, true) only assigns st.showBackButton.
     */
    protected void storeBoolean(final ActivationPanelModel st, final int param, final boolean value) {
        assert Invariants.check(st != null);
        // Id 0 is never a valid parameter, and this is checked only when assertions are enabled.
        assert Invariants.check(param != 0);
        switch (param) {
            case 13361: {
                st.showWelcomeSection = value;
                break;
            }
            case 13362: {
                st.showTrialSection = value;
                break;
            }
            case 13363: {
                st.showBackButton = value;
                break;
            }
            default: {
                super.storeHeaderBoolean(st, param, value);
                break;
            }
        }
    }

    /**
     * Returns the widget's own three flags plus six further model flags, 7600, 7601, 7602, 7624,
     * 7697 and 7698, that no getter here builds. Any other id falls through to the parent's
     * getHeaderBoolean.
     */
    public boolean getBoolean(final ActivationPanelModel st, final int param) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 13361: {
                return st.shouldShowWelcomeSection();
            }
            case 13362: {
                return st.shouldShowTrialSection();
            }
            case 13363: {
                return st.shouldShowBackButton();
            }
            case 7600: {
                return st.isFlag7600();
            }
            case 7602: {
                return st.isFlag7602();
            }
            case 7624: {
                return st.isFlag7624();
            }
            case 7601: {
                return st.isFlag7601();
            }
            case 7697: {
                return st.isFlag7697();
            }
            case 7698: {
                return st.isFlag7698();
            }
            default: {
                return super.getHeaderBoolean(st, param);
            }
        }
    }

    /**
     * Unlike storeBoolean, this goes through the model's setter methods. It covers the three own
     * flags plus 7600, 7602, 7624, 7697 and 7698, and every other id reaches the parent's
     * setHeaderBoolean.
     */
    public void setBoolean(final ActivationPanelModel st, final int param, final boolean value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 13361: {
                st.setShowWelcomeSection(value);
                break;
            }
            case 13362: {
                st.setShowTrialSection(value);
                break;
            }
            case 13363: {
                st.setShowBackButton(value);
                break;
            }
            case 7602: {
                st.setFlag7602(value);
                break;
            }
            case 7624: {
                st.setFlag7624(value);
                break;
            }
            case 7697: {
                st.setFlag7697(value);
                break;
            }
            case 7698: {
                st.setFlag7698(value);
                break;
            }
            case 7600: {
                st.setFlag7600(value);
                break;
            }
            default: {
                super.setHeaderBoolean(st, param, value);
                break;
            }
        }
    }

    /**
     * Only the three flags declared here have update methods on the model. Any other id, including
     * the extra flags that getBoolean reads, goes to the parent's updateHeaderBoolean.
     */
    public void updateBoolean(final ActivationPanelModel st, final int param, final boolean value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 13361: {
                st.updateShowWelcomeSection(value);
                break;
            }
            case 13362: {
                st.updateShowTrialSection(value);
                break;
            }
            case 13363: {
                st.updateShowBackButton(value);
                break;
            }
            default: {
                super.updateHeaderBoolean(st, param, value);
                break;
            }
        }
    }

    /**
     * Takes the same nine ids as getBoolean, so a listener can be attached to every flag that can
     * be read here. The listener lands on the model that belongs to st.
     */
    public void addBooleanListener(final ActivationPanelModel st, final int param, final ValueListener value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 13361: {
                st.addShowWelcomeSectionListener(value);
                break;
            }
            case 13362: {
                st.addShowTrialSectionListener(value);
                break;
            }
            case 13363: {
                st.addShowBackButtonListener(value);
                break;
            }
            case 7602: {
                st.addFlag7602Listener(value);
                break;
            }
            case 7624: {
                st.addFlag7624Listener(value);
                break;
            }
            case 7600: {
                st.addFlag7600Listener(value);
                break;
            }
            case 7601: {
                st.addFlag7601Listener(value);
                break;
            }
            case 7697: {
                st.addFlag7697Listener(value);
                break;
            }
            case 7698: {
                st.addFlag7698Listener(value);
                break;
            }
            default: {
                super.addHeaderBooleanListener(st, param, value);
                break;
            }
        }
    }

    /**
     * Mirrors addBooleanListener id for id. A listener should be removed with the same id it was
     * added under, so that it reaches the same model method pair.
     */
    public void removeBooleanListener(final ActivationPanelModel st, final int param, final ValueListener value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 13361: {
                st.removeShowWelcomeSectionListener(value);
                break;
            }
            case 13362: {
                st.removeShowTrialSectionListener(value);
                break;
            }
            case 13363: {
                st.removeShowBackButtonListener(value);
                break;
            }
            case 7602: {
                st.removeFlag7602Listener(value);
                break;
            }
            case 7624: {
                st.removeFlag7624Listener(value);
                break;
            }
            case 7600: {
                st.removeFlag7600Listener(value);
                break;
            }
            case 7601: {
                st.removeFlag7601Listener(value);
                break;
            }
            case 7697: {
                st.removeFlag7697Listener(value);
                break;
            }
            case 7698: {
                st.removeFlag7698Listener(value);
                break;
            }
            default: {
                super.removeHeaderBooleanListener(st, param, value);
                break;
            }
        }
    }

    /**
     * Writes the model fields directly for 10091 and for the further id 11506, skipping
     * setStatusMessage. Other ids go to the parent's storeWidgetString.
     */
    protected void storeString(final ActivationPanelModel st, final int param, final String value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 10091: {
                st.statusMessage = value;
                break;
            }
            case 11506: {
                st.string11506 = value;
                break;
            }
            default: {
                super.storeWidgetString(st, param, value);
                break;
            }
        }
    }

    /**
     * Reads 10091, 11506 and 7607 from the model. Any other id is answered by the parent's
     * getWidgetString.
     */
    public String getString(final ActivationPanelModel st, final int param) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 10091: {
                return st.getStatusMessage();
            }
            case 11506: {
                return st.getString11506();
            }
            case 7607: {
                return st.getString7607();
            }
            default: {
                return super.getWidgetString(st, param);
            }
        }
    }

    /**
     * Goes through the model's setters for 10091 and 7607. The call to super.setCellString runs
     * PanelWidget's version and not the setCellString override in this class.
     */
    public void setString(final ActivationPanelModel st, final int param, final String value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 10091: {
                st.setStatusMessage(value);
                break;
            }
            case 7607: {
                st.setString7607(value);
                break;
            }
            default: {
                super.setCellString(st, param, value);
                break;
            }
        }
    }

    /**
     * Only the status message has an update path here. Every other id is passed to the parent's
     * updateCellString.
     */
    public void updateString(final ActivationPanelModel st, final int param, final String value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 10091: {
                st.updateStatusMessage(value);
                break;
            }
            default: {
                super.updateCellString(st, param, value);
                break;
            }
        }
    }

    /**
     * Covers 10091 and 7607. removeStringListener below uses the same two ids, so the two methods
     * stay paired.
     */
    public void addStringListener(final ActivationPanelModel st, final int param, final ValueListener value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 10091: {
                st.addStatusMessageListener(value);
                break;
            }
            case 7607: {
                st.addString7607Listener(value);
                break;
            }
            default: {
                super.addCellStringListener(st, param, value);
                break;
            }
        }
    }

    public void removeStringListener(final ActivationPanelModel st, final int param, final ValueListener value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 10091: {
                st.removeStatusMessageListener(value);
                break;
            }
            case 7607: {
                st.removeString7607Listener(value);
                break;
            }
            default: {
                super.removeCellStringListener(st, param, value);
                break;
            }
        }
    }

    /**
     * Builds a new action object bound to st for each of the eight trigger ids set up in the
     * getters. Unlike the other dispatchers, an unknown id returns null instead of going to the
     * parent. For example, id 13299 yields a LaunchAppTrigger for st.
     */
    protected Object createTriggerAction(final ActivationPanelModel st, final int param, final Object[] initArgs) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 13299: {
                return new LaunchAppTrigger(st);
            }
            case 13364: {
                return new ActivateOfflineTrigger(st);
            }
            case 10042: {
                return new RunDemoTrigger(st);
            }
            case 10043: {
                return new RenewPlanTrigger(st);
            }
            case 12374: {
                return new RefreshTrigger(st);
            }
            case 13561: {
                return new ShowActivityTrigger(st);
            }
            case 9787: {
                return new ActivationSucceedTrigger(st);
            }
            case 9786: {
                return new ActivationCanceledTrigger(st);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * value must be non-null and of the class that createTriggerAction builds for the same id.
     * Otherwise the cast throws ClassCastException, for example if a RunDemoTrigger is stored
     * under 13299. Unknown ids go to the parent's storeChainTriggerAction.
     */
    protected void storeTriggerAction(final ActivationPanelModel st, final int param, final Object value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        assert Invariants.check(value != null);
        switch (param) {
            case 13299: {
                st.setLaunchAppTrigger((LaunchAppTrigger) value);
                break;
            }
            case 13364: {
                st.setActivateOfflineTrigger((ActivateOfflineTrigger) value);
                break;
            }
            case 10042: {
                st.setRunDemoTrigger((RunDemoTrigger) value);
                break;
            }
            case 10043: {
                st.setRenewPlanTrigger((RenewPlanTrigger) value);
                break;
            }
            case 12374: {
                st.setRefreshTrigger((RefreshTrigger) value);
                break;
            }
            case 13561: {
                st.setShowActivityTrigger((ShowActivityTrigger) value);
                break;
            }
            case 9787: {
                st.setActivationSucceedTrigger((ActivationSucceedTrigger) value);
                break;
            }
            case 9786: {
                st.setActivationCanceledTrigger((ActivationCanceledTrigger) value);
                break;
            }
            default: {
                super.storeChainTriggerAction(st, param, value);
                break;
            }
        }
    }

    /**
     * The eight trigger ids map to their listener lists on the model. Ids this widget does not own
     * go to the parent's addChainTriggerListener.
     */
    protected void addTriggerListener(final ActivationPanelModel st, final int param, final ValueListener value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 13299: {
                st.addLaunchAppListener(value);
                break;
            }
            case 13364: {
                st.addActivateOfflineListener(value);
                break;
            }
            case 10042: {
                st.addRunDemoListener(value);
                break;
            }
            case 10043: {
                st.addRenewPlanListener(value);
                break;
            }
            case 12374: {
                st.addRefreshListener(value);
                break;
            }
            case 13561: {
                st.addShowActivityListener(value);
                break;
            }
            case 9787: {
                st.addActivationSucceedListener(value);
                break;
            }
            case 9786: {
                st.addActivationCanceledListener(value);
                break;
            }
            default: {
                super.addChainTriggerListener(st, param, value);
                break;
            }
        }
    }

    /**
     * Mirrors addTriggerListener id for id, so a listener is removed from the same list it was
     * added to.
     */
    protected void removeTriggerListener(final ActivationPanelModel st, final int param, final ValueListener value) {
        assert Invariants.check(st != null);
        assert Invariants.check(param != 0);
        switch (param) {
            case 13299: {
                st.removeLaunchAppListener(value);
                break;
            }
            case 13364: {
                st.removeActivateOfflineListener(value);
                break;
            }
            case 10042: {
                st.removeRunDemoListener(value);
                break;
            }
            case 10043: {
                st.removeRenewPlanListener(value);
                break;
            }
            case 12374: {
                st.removeRefreshListener(value);
                break;
            }
            case 13561: {
                st.removeShowActivityListener(value);
                break;
            }
            case 9787: {
                st.removeActivationSucceedListener(value);
                break;
            }
            case 9786: {
                st.removeActivationCanceledListener(value);
                break;
            }
            default: {
                super.removeChainTriggerListener(st, param, value);
                break;
            }
        }
    }

    /**
     * Every adapter from here down assumes its target is an ActivationPanelModel. A target of any
     * other class throws ClassCastException at the cast, before any switch runs.
     */
    @Override
    public String getWidgetString(final PanelWidgetModel target, final int param) {
        return this.getString((ActivationPanelModel) target, param);
    }

    @Override
    protected void storeWidgetString(final PanelWidgetModel target, final int param, final String value) {
        this.storeString((ActivationPanelModel) target, param, value);
    }

    @Override
    public void removeHeaderBooleanListener(final HeaderRef target, final int param, final ValueListener value) {
        this.removeBooleanListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void addHeaderBooleanListener(final HeaderRef target, final int param, final ValueListener value) {
        this.addBooleanListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void updateHeaderBoolean(final HeaderRef target, final int param, final boolean value) {
        this.updateBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    public void setHeaderBoolean(final HeaderRef target, final int param, final boolean value) {
        this.setBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    public boolean getHeaderBoolean(final HeaderRef target, final int param) {
        return this.getBoolean((ActivationPanelModel) target, param);
    }

    @Override
    protected void storeHeaderBoolean(final HeaderRef target, final int param, final boolean value) {
        this.storeBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    protected HeaderRef createHeaderRef() {
        // Header, footer and chain contexts are all new ActivationPanelModel objects from
        // createModel. That is why the casts in the adapters succeed for objects this widget
        // created itself.
        return this.createModel();
    }

    @Override
    public void removeFooterBooleanListener(final FooterRef target, final int param, final ValueListener value) {
        this.removeBooleanListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void addFooterBooleanListener(final FooterRef target, final int param, final ValueListener value) {
        this.addBooleanListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void updateFooterBoolean(final FooterRef target, final int param, final boolean value) {
        this.updateBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    public void setFooterBoolean(final FooterRef target, final int param, final boolean value) {
        this.setBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    public boolean getFooterBoolean(final FooterRef target, final int param) {
        return this.getBoolean((ActivationPanelModel) target, param);
    }

    @Override
    protected void storeFooterBoolean(final FooterRef target, final int param, final boolean value) {
        this.storeBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    protected FooterRef createFooterRef() {
        return this.createModel();
    }

    @Override
    public void removeCellStringListener(final CellStateBase target, final int param, final ValueListener value) {
        this.removeStringListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void addCellStringListener(final CellStateBase target, final int param, final ValueListener value) {
        this.addStringListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void updateCellString(final CellStateBase target, final int param, final String value) {
        this.updateString((ActivationPanelModel) target, param, value);
    }

    @Override
    public void setCellString(final CellStateBase target, final int param, final String value) {
        this.setString((ActivationPanelModel) target, param, value);
    }

    @Override
    public String getCellString(final CellStateBase target, final int param) {
        return this.getString((ActivationPanelModel) target, param);
    }

    @Override
    protected void storeCellString(final CellStateBase target, final int param, final String value) {
        this.storeString((ActivationPanelModel) target, param, value);
    }

    @Override
    public void removeCellBooleanListener(final CellStateBase target, final int param, final ValueListener value) {
        this.removeBooleanListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void addCellBooleanListener(final CellStateBase target, final int param, final ValueListener value) {
        this.addBooleanListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void updateCellBoolean(final CellStateBase target, final int param, final boolean value) {
        this.updateBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    public void setCellBoolean(final CellStateBase target, final int param, final boolean value) {
        this.setBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    public boolean getCellBoolean(final CellStateBase target, final int param) {
        return this.getBoolean((ActivationPanelModel) target, param);
    }

    @Override
    protected void storeCellBoolean(final CellStateBase target, final int param, final boolean value) {
        this.storeBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    protected void removeChainTriggerListener(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final ValueListener value) {
        this.removeTriggerListener((ActivationPanelModel) target, param, value);
    }

    @Override
    protected void addChainTriggerListener(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final ValueListener value) {
        this.addTriggerListener((ActivationPanelModel) target, param, value);
    }

    @Override
    protected void storeChainTriggerAction(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final Object value) {
        this.storeTriggerAction((ActivationPanelModel) target, param, value);
    }

    @Override
    protected Object createChainTriggerAction(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final Object[] initArgs) {
        // This adapter is the only entry point shown here for createTriggerAction. Its result is
        // meant to be passed back through storeChainTriggerAction under the same id.
        return this.createTriggerAction((ActivationPanelModel) target, param, initArgs);
    }

    @Override
    public void removeChainStringListener(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final ValueListener value) {
        this.removeStringListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void addChainStringListener(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final ValueListener value) {
        this.addStringListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void updateChainString(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final String value) {
        this.updateString((ActivationPanelModel) target, param, value);
    }

    @Override
    public void setChainString(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final String value) {
        this.setString((ActivationPanelModel) target, param, value);
    }

    @Override
    protected void storeChainString(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final String value) {
        this.storeString((ActivationPanelModel) target, param, value);
    }

    @Override
    public String getChainString(final com.drarovan.ramona.core.ChainCopyBase target, final int param) {
        return this.getString((ActivationPanelModel) target, param);
    }

    @Override
    public void removeChainBooleanListener(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final ValueListener value) {
        this.removeBooleanListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void addChainBooleanListener(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final ValueListener value) {
        this.addBooleanListener((ActivationPanelModel) target, param, value);
    }

    @Override
    public void updateChainBoolean(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final boolean value) {
        this.updateBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    public void setChainBoolean(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final boolean value) {
        this.setBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    protected void storeChainBoolean(final com.drarovan.ramona.core.ChainCopyBase target, final int param, final boolean value) {
        this.storeBoolean((ActivationPanelModel) target, param, value);
    }

    @Override
    public boolean getChainBoolean(final com.drarovan.ramona.core.ChainCopyBase target, final int param) {
        return this.getBoolean((ActivationPanelModel) target, param);
    }

    @Override
    protected com.drarovan.ramona.core.ChainContext createChainContext() {
        return this.createModel();
    }
}
