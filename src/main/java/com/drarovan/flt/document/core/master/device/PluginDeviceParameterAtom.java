/*
 * Declares the parameters and actions of a plugin device parameter and routes property access by
 * numeric id to PluginDeviceParameter. Static getters build one shared descriptor per property on
 * first call, each tagged with an id, and addParameters registers them in a fixed order. The typed
 * dispatch methods switch on those same ids to write a field, read a getter, call a setter or
 * store method, add or remove a listener, invoke an action, or build and hand over a request
 * object. Ids with no case go to the superclass. The bridge overrides at the end cast the generic
 * target to PluginDeviceParameter and forward to the typed methods.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

import unnamed.ActionArgument;
import unnamed.ActionDescriptor;
import unnamed.AsyncActionDescriptor;
import unnamed.BooleanField;
import unnamed.ByteArrayValueType;
import unnamed.CreatedContextMenuRequest;
import unnamed.Descriptor;
import unnamed.DocumentObject;
import unnamed.DoubleParameter2;
import unnamed.DoubleValueType;
import unnamed.FloatCoreModule;
import unnamed.HardwareControlMappings;
import unnamed.HardwareControlMappingsAtom;
import unnamed.IntParameter;
import unnamed.IntValueType;
import unnamed.Node;
import unnamed.NormalizedValueFromTextRequest;
import unnamed.ObjectParameter;
import unnamed.ParameterAtom;
import unnamed.ParameterObject;
import unnamed.ParameterRequest2797;
import unnamed.ParameterRequest2997;
import unnamed.ParameterRequest2998;
import unnamed.ParameterRequest3757;
import unnamed.ParameterRequest950;
import unnamed.ReferenceStrength;
import unnamed.StringParameter;
import unnamed.StringValueType;
import unnamed.TextFromNormalizedValueRequest;
import unnamed.ValueListener;
import unnamed.VoidValueType;

/**
 * Atom of a plugin device parameter: declares its parameters and actions and
 * dispatches property access by property id.
 */
public class PluginDeviceParameterAtom
extends ParameterAtom {

    /**
     * Single shared atom built by the private constructor. Every descriptor getter passes INSTANCE
     * as the owner argument, even when the getter is called on a subclass instance made through
     * the protected constructor.
     */
    public final static PluginDeviceParameterAtom INSTANCE = new PluginDeviceParameterAtom();
    /**
     * Descriptor cache shared by INSTANCE and every subclass instance, because all these fields
     * are static. Each starts null and is filled by its getter on first call; no code here clears
     * them afterwards. Their "= null" initializers run after INSTANCE is built, in textual order,
     * so a descriptor created during INSTANCE construction would be reset to null.
     */
    private static IntParameter paramIndex = null;
    private static DoubleParameter2 guiValue = null;
    private static DoubleParameter2 defaultValue = null;
    private static DoubleParameter2 modulatedValue = null;
    private static StringParameter display = null;
    private static StringParameter unit = null;
    private static StringParameter parameterCategory = null;
    private static ObjectParameter valueType = null;
    private static IntParameter quantizationStepCount = null;
    private static BooleanField isObsolete = null;
    private static BooleanField isHidden = null;
    /**
     * Action descriptors: each getter builds one with an id that matches a case in invokeMethod,
     * such as 5341 for update_value_from_plugin.
     */
    private static ActionDescriptor normalizedValue = null;
    private static ActionDescriptor updateValueFromPlugin = null;
    private static ActionDescriptor automationPlaybackValue = null;
    /**
     * The three AsyncActionDescriptor fields (ids 10440, 10375 and 10567) are the only ids that
     * createObject turns into request objects from arguments and that setObjectValue hands back to
     * PluginDeviceParameter.
     */
    private static AsyncActionDescriptor askTextComputation = null;
    private static ActionDescriptor engineComputedText = null;
    private static ActionDescriptor engineComputeTextFailed = null;
    private static AsyncActionDescriptor askNormalizedComputation = null;
    private static ActionDescriptor engineComputedNormalized = null;
    private static ActionDescriptor engineComputeNormalizedFailed = null;
    private static ActionDescriptor createContextMenu = null;
    private static AsyncActionDescriptor createdContextMenu = null;
    private static ActionDescriptor invokeContextMenuItem = null;
    private static ActionDescriptor showContextMenu = null;
    private static ActionDescriptor documentValueFromEngine = null;
    private static ActionDescriptor clearModulations = null;
    private static ActionDescriptor clearAutomations = null;
    /**
     * Holds true when assertions are off for this class, so the checks in the getters and
     * dispatchers short-circuit and skip FloatCoreModule.checkFeature. It is declared after
     * INSTANCE and is not a compile-time constant, so it still reads false while INSTANCE is being
     * constructed; checks made during that time always run.
     */
    static final boolean assertionsDisabled =
            !PluginDeviceParameterAtom.class.desiredAssertionStatus();
    
    /**
     * Fixed name and id for the shared atom; private, so INSTANCE is the only object of exactly
     * this class.
     */
    private PluginDeviceParameterAtom() {
        super("plugin_device_parameter_atom", 672);
    }

    /**
     * Lets a subclass supply its own name and id while inheriting all descriptors and dispatch
     * cases below.
     */
    protected PluginDeviceParameterAtom(String name, int id) {
        super(name, id);
    }

    /**
     * Delegates to the inherited initialize with DEFAULT_SETTINGS; this class adds nothing of its
     * own at this step.
     */
    @Override
    public void initParameters() {
        this.initialize(DEFAULT_SETTINGS);
    }

    /**
     * Appends this atom's descriptors to list after the inherited ones. Each getter call here also
     * creates its descriptor if it does not exist yet, so this method fills most of the static
     * cache. Reordering the calls changes the order of the entries in list.
     */
    @Override
    protected void addParameters(List list) {
        // Runs first so the inherited parameters come before the ones declared here.
        super.addParameters(list);
        this.addParameter(this.getParamIndex(), list);
        this.addParameter(this.getGuiValue(), list);
        this.addParameter(this.getDefaultValue(), list);
        this.addParameter(this.getModulatedValue(), list);
        this.addParameter(this.getDisplay(), list);
        this.addParameter(this.getUnit(), list);
        this.addParameter(this.getParameterCategory(), list);
        this.addParameter(this.getQuantizationStepCount(), list);
        this.addParameter(this.getIsObsolete(), list);
        this.addParameter(this.getIsHidden(), list);
        this.addParameter(this.getUpdateValueFromPlugin(), list);
        this.addParameter(this.getAutomationPlaybackValue(), list);
        this.addParameter(this.getAskTextComputation(), list);
        this.addParameter(this.getEngineComputedText(), list);
        this.addParameter(this.getEngineComputeTextFailed(), list);
        this.addParameter(this.getAskNormalizedComputation(), list);
        this.addParameter(this.getEngineComputedNormalized(), list);
        this.addParameter(this.getEngineComputeNormalizedFailed(), list);
        this.addParameter(this.getCreateContextMenu(), list); 
        this.addParameter(this.getCreatedContextMenu(), list); 
        this.addParameter(this.getInvokeContextMenuItem(), list);
        this.addParameter(this.getShowContextMenu(), list);
        this.addParameter(this.getDocumentValueFromEngine(), list);
        this.addParameter(this.getClearModulations(), list);
        this.addParameter(this.getClearAutomations(), list);
    }

    /**
     * Adds no state reset beyond the superclass; kept as an override point.
     */
    @Override
    public void resetState() {
        super.resetState();
    }

    /**
     * The class that every dispatch method below casts its target to; a target of any other type
     * fails with ClassCastException in the bridge methods.
     */
    @Override
    public Class getStateClass() {
        return PluginDeviceParameter.class;
    }

    @Override
    public String getCategoryName() {
        return "device";
    }

    /**
     * Descriptor for the parameter index. Its id 10483 is the case label that the int dispatchers
     * use to reach paramIndex on PluginDeviceParameter.
     */
    public IntParameter getParamIndex() {
        // Builds the descriptor only on the first call; later calls return the same object.
        if (null == paramIndex) {
            paramIndex = new IntParameter(
                    "plugin_param_index",
                    10483,
                    INSTANCE, 
                    -1,
                    394, 
                    Integer.MIN_VALUE,
                    Integer.MAX_VALUE);
        }
        // With assertions off, the first operand is true and the descriptor is returned without
        // calling checkFeature. With assertions on, the boolean returned by checkFeature for the
        // non-null test decides between returning and throwing.
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(paramIndex != null)) {
            return paramIndex;
        }
        // Reached only when assertions are on and checkFeature returned false.
        throw new AssertionError();
    }

    /**
     * Descriptor for the GUI value; id 2952 is the case the double dispatchers use for guiValue.
     */
    public DoubleParameter2 getGuiValue() {
        if (null == guiValue) {
            guiValue = new DoubleParameter2(
                    "gui_value",
                    2952,
                    INSTANCE, 
                    null,
                    395, 
                    null,
                    null);
            // Set only when the descriptor is first created, so the attribute is applied exactly
            // once per process.
            guiValue.setAttribute("mappable", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(guiValue != null)) {
            return guiValue;
        }
        throw new AssertionError();
    }

    /**
     * Descriptor for the default value; id 2977 maps to defaultValue in the double dispatchers.
     */
    public DoubleParameter2 getDefaultValue() {
        if (null == defaultValue) {
            defaultValue = new DoubleParameter2(
                    "default_value", 
                    2977,
                    INSTANCE, 
                    0.0,
                    387, 
                    null,
                    null);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(defaultValue != null)) {
            return defaultValue;
        }
        throw new AssertionError();
    }

    /**
     * Descriptor for the modulated value; id 2953 maps to modulatedValue in the double
     * dispatchers.
     */
    public DoubleParameter2 getModulatedValue() {
        if (null == modulatedValue) {
            modulatedValue = new DoubleParameter2(
                    "modulated_value",
                    2953,
                    INSTANCE, 
                    null, 
                    395, 
                    null,
                    null);
            // Marked "not_engine" once at creation, like display, unit, parameterCategory,
            // quantizationStepCount and the normalized-value action.
            modulatedValue.setAttribute("not_engine", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(modulatedValue != null)) {
            return modulatedValue;
        }
        throw new AssertionError();
    }

    /**
     * Descriptor for the display text; id 2954 maps to the display field and its getter, setter,
     * store and listener cases.
     */
    public StringParameter getDisplay() {
        if (null == display) {
            display = new StringParameter(
                    "display",
                    2954,
                    INSTANCE, 
                    "", 
                    null,
                    0, 
                    Integer.MAX_VALUE,
                    387);
            display.setAttribute("not_engine", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(display != null)) {
            return display;
        }
        throw new AssertionError();
    }

    /**
     * Descriptor for the unit text; id 2955 is handled in every string dispatcher below.
     */
    public StringParameter getUnit() {
        if (null == unit) {
            unit = new StringParameter(
                    "unit",
                    2955, 
                    INSTANCE, 
                    "", 
                    null,
                    0,
                    Integer.MAX_VALUE,
                    387);
            unit.setAttribute("not_engine", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(unit != null)) {
            return unit;
        }
        throw new AssertionError();
    }

    /**
     * Descriptor for the parameter category text; id 2973 is handled in every string dispatcher
     * below.
     */
    public StringParameter getParameterCategory() {
        if (null == parameterCategory) {
            parameterCategory = new StringParameter(
                    "parameter_category",
                    2973,
                    INSTANCE,
                    "", 
                    null,
                    0,
                    Integer.MAX_VALUE,
                    394); 
           parameterCategory.setAttribute("not_engine", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(parameterCategory != null)) {
            return parameterCategory;
        }
        throw new AssertionError();
    }

    /**
     * Overrides the inherited value-type descriptor with id 702. No dispatcher in this class has a
     * case for 702, so property access by that id is left to the superclass.
     */
    @Override
    public ObjectParameter getValueType() {
        if (null == valueType) {
            valueType = new ObjectParameter("value_type",
                    702, 
                    INSTANCE, 
                    Descriptor.INSTANCE, 
                    ReferenceStrength.STRONG, 
                    "value_type",
                    false, 
                    264);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(valueType != null)) {
            return valueType;
        }
        throw new AssertionError();
    }

    /**
     * Descriptor for the quantization step count; id 3152 is handled by every int dispatcher
     * except getIntField's extra cases 14 and 3370.
     */
    public IntParameter getQuantizationStepCount() {
        if (null == quantizationStepCount) {
            quantizationStepCount = new IntParameter(
                    "quantization_step_count", 
                    3152,
                    INSTANCE,
                    0, 
                    394, 
                    Integer.MIN_VALUE,
                    Integer.MAX_VALUE);
            quantizationStepCount.setAttribute("not_engine", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(quantizationStepCount != null)) {
            return quantizationStepCount;
        }
        throw new AssertionError();
    }

    /**
     * Descriptor for the obsolete flag; id 10414 maps to the obsolete field and its accessor,
     * setter, store and listener cases.
     */
    public BooleanField getIsObsolete() {
        if (null == isObsolete) {
            isObsolete = new BooleanField(
                    "is_obsolete",
                    10414, 
                    INSTANCE,
                    false, 
                    138);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(isObsolete != null)) {
            return isObsolete;
        }
        throw new AssertionError();
    }

    /**
     * Descriptor for the hidden flag; id 12140 maps to the hidden field in the boolean
     * dispatchers.
     */
    public BooleanField getIsHidden() {
        if (null == isHidden) {
            isHidden = new BooleanField(
                    "is_hidden",
                    12140,
                    INSTANCE, 
                    false, 
                    387);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(isHidden != null)) {
            return isHidden;
        }
        throw new AssertionError();
    }

    /**
     * Action with no arguments returning a double. invokeMethod's case 705 returns
     * parameter.getNormalizedValue() as its result, one of the few actions with a non-null result.
     */
    @Override
    public ActionDescriptor getNormalizedValue() {
        if (null == normalizedValue) {
            normalizedValue = new ActionDescriptor(
                    "get_normalized_value",
                    705,
                    INSTANCE,
                    DoubleValueType.instance(),
                    new ActionArgument[0],
                    false);
            normalizedValue.setAttribute("not_engine", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(normalizedValue != null)) {
            return normalizedValue;
        }
        throw new AssertionError();
    }

    /**
     * Takes one double named "value"; invokeMethod's case 5341 unboxes list.get(0) as a Double and
     * passes it to updateValueFromPlugin.
     */
    public ActionDescriptor getUpdateValueFromPlugin() {
        if (null == updateValueFromPlugin) {
            updateValueFromPlugin = new ActionDescriptor(
                    "update_value_from_plugin",
                    5341,
                    INSTANCE,
                    VoidValueType.instance(),
                    new ActionArgument[]{new ActionArgument("value", DoubleValueType.instance())},
                    true);
            updateValueFromPlugin.setAttribute("implemented_on_engine", Boolean.TRUE);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(updateValueFromPlugin != null)) {
            return updateValueFromPlugin;
        }
        throw new AssertionError();
    }

    /**
     * Action id 2975 with one double argument; invokeMethod routes it to
     * setValueFromAutomationPlayback.
     */
    public ActionDescriptor getAutomationPlaybackValue() {
        if (null == automationPlaybackValue) {
            automationPlaybackValue = new ActionDescriptor(
                    "set_value_from_automation_playback",
                    2975, 
                    INSTANCE,
                    VoidValueType.instance(),
                    new ActionArgument[]{new ActionArgument("value", DoubleValueType.instance())},
                    true);
            automationPlaybackValue
                    .setAttribute("implemented_on_engine", Boolean.TRUE);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(automationPlaybackValue != null)) {
            return automationPlaybackValue;
        }
        throw new AssertionError();
    }

    /**
     * Asynchronous request carrying an int request_id and a double. Its id 10440 is used by
     * createObject to build a TextFromNormalizedValueRequest and by setObjectValue to pass that
     * request to askEngineToComputeTextFromNormalizedValue.
     */
    public AsyncActionDescriptor getAskTextComputation() {
        if (null == askTextComputation) {
            askTextComputation = new AsyncActionDescriptor(
                    "ask_engine_to_compute_text_from_normalized_value",
                    10440, 
                    INSTANCE, 
                    VoidValueType.instance(), 
                    new ActionArgument[]{new ActionArgument("request_id", IntValueType.instance()), new ActionArgument("normalize_value",
                                DoubleValueType.instance())},
                    false);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(askTextComputation != null)) {
            return askTextComputation;
        }
        throw new AssertionError();
    }

    /**
     * Success reply for the text computation: the same request_id int followed by the text;
     * invokeMethod case 10441 forwards both.
     */
    public ActionDescriptor getEngineComputedText() {
        if (null == engineComputedText) {
            engineComputedText = new ActionDescriptor(
                    "engine_computed_text_from_normalized_value", 
                    10441,
                    INSTANCE, 
                    VoidValueType.instance(),
                    new ActionArgument[]{new ActionArgument("request_id", IntValueType.instance()),
                            new ActionArgument("text", StringValueType.instance())},
                    false);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(engineComputedText != null)) {
            return engineComputedText;
        }
        throw new AssertionError();
    }

    /**
     * Failure reply for the text computation: request_id followed by an error message string;
     * invokeMethod case 10442 forwards both.
     */
    public ActionDescriptor getEngineComputeTextFailed() {
        if (null == engineComputeTextFailed) {
            engineComputeTextFailed = new ActionDescriptor(
                    "engine_failed_to_computed_text_from_normalized_value", 
                    10442, 
                    INSTANCE,
                    VoidValueType.instance(), 
                    new ActionArgument[]{new ActionArgument("request_id", IntValueType.instance()),
                            new ActionArgument("error_message", StringValueType.instance())},
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(engineComputeTextFailed != null)) {
            return engineComputeTextFailed;
        }
        throw new AssertionError();
    }

    /**
     * Asynchronous request carrying an int request_id and a string. Id 10375 builds a
     * NormalizedValueFromTextRequest in createObject and is passed on in setObjectValue.
     */
    public AsyncActionDescriptor getAskNormalizedComputation() {
        if (null == askNormalizedComputation) {
            askNormalizedComputation = new AsyncActionDescriptor(
                    "ask_engine_to_compute_normalized_value_from_text",
                    10375, 
                    INSTANCE, 
                    VoidValueType.instance(), 
                    new ActionArgument[]{new ActionArgument("request_id", IntValueType.instance()),
                            new ActionArgument("value", StringValueType.instance())},
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(askNormalizedComputation != null)) {
            return askNormalizedComputation;
        }
        throw new AssertionError();
    }

    /**
     * Success reply for the normalized-value computation: request_id and a double; invokeMethod
     * case 10376 forwards both.
     */
    public ActionDescriptor getEngineComputedNormalized() {
        if (null == engineComputedNormalized) {
            engineComputedNormalized = new ActionDescriptor(
                    "engine_computed_normalized_value_from_text",
                    10376, 
                    INSTANCE,
                    VoidValueType.instance(), 
                    new ActionArgument[]{new ActionArgument("request_id", IntValueType.instance()),
                            new ActionArgument("value", DoubleValueType.instance())},
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(engineComputedNormalized != null)) {
            return engineComputedNormalized;
        }
        throw new AssertionError();
    }

    /**
     * Failure reply for the normalized-value computation: request_id and an error message;
     * invokeMethod case 10377 forwards both.
     */
    public ActionDescriptor getEngineComputeNormalizedFailed() {
        if (null == engineComputeNormalizedFailed) {
            engineComputeNormalizedFailed = new ActionDescriptor(
                    "engine_failed_to_computed_normalized_value_from_text",
                    10377, 
                    INSTANCE,
                    VoidValueType.instance(), 
                    new ActionArgument[]{new ActionArgument("request_id", IntValueType.instance()),
                            new ActionArgument("error_message", StringValueType.instance())},
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(engineComputeNormalizedFailed != null)) {
            return engineComputeNormalizedFailed;
        }
        throw new AssertionError();
    }

    /**
     * Action with no arguments; invokeMethod case 10565 calls createContextMenu and returns null.
     */
    public ActionDescriptor getCreateContextMenu() {
        if (null == createContextMenu) {
            createContextMenu = new ActionDescriptor("create_context_menu",
                    10565, 
                    INSTANCE, 
                    VoidValueType.instance(), 
                    new ActionArgument[0],
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(createContextMenu != null)) {
            return createContextMenu;
        }
        throw new AssertionError();
    }
    
    /**
     * Asynchronous action with one byte array argument; id 10567 becomes a
     * CreatedContextMenuRequest in createObject and is handed to createdContextMenu in
     * setObjectValue.
     */
    public AsyncActionDescriptor getCreatedContextMenu() {
        if (null == createdContextMenu) {
            createdContextMenu = new AsyncActionDescriptor(
                    "created_context_menu",
                    10567,
                    INSTANCE, 
                    VoidValueType.instance(), 
                    new ActionArgument[]{new ActionArgument("menu_info_data", ByteArrayValueType.instance())},
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(createdContextMenu != null)) {
            return createdContextMenu;
        }
        throw new AssertionError();
    }

    
    /**
     * Takes one int action_id; invokeMethod case 10563 unboxes it and calls
     * invokeContextMenuItemAction.
     */
    public ActionDescriptor getInvokeContextMenuItem() {
        if (null == invokeContextMenuItem) {
            invokeContextMenuItem = new ActionDescriptor(
                    "invoke_context_menu_item_action",
                    10563, 
                    INSTANCE, 
                    VoidValueType.instance(), 
                    new ActionArgument[]{new ActionArgument("action_id", IntValueType.instance())}, 
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(invokeContextMenuItem != null)) {
            return invokeContextMenuItem;
        }
        throw new AssertionError();
    }
    
    /**
     * Takes screen_x then screen_y, both ints; invokeMethod case 10564 passes list elements 0 and
     * 1 in that order.
     */
    public ActionDescriptor getShowContextMenu() {
        if (null == showContextMenu) {
            showContextMenu = new ActionDescriptor(
                    "show_context_menu",
                    10564, 
                    INSTANCE,
                    VoidValueType.instance(), 
                    new ActionArgument[]{new ActionArgument("screen_x", IntValueType.instance()), 
                            new ActionArgument("screen_y", IntValueType.instance())}, 
                    false);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(showContextMenu != null)) {
            return showContextMenu;
        }
        throw new AssertionError();
    }

    /**
     * Takes three arguments in this order: an int input_source_id, a double value and hardware
     * control mappings typed by HardwareControlMappingsAtom. invokeMethod case 10833 reads list
     * elements 0, 1 and 2 in the same order.
     */
    public ActionDescriptor getDocumentValueFromEngine() {
        if (null == documentValueFromEngine) {
            documentValueFromEngine = new ActionDescriptor(
                    "set_document_value_from_engine", 
                    10833,
                    INSTANCE, 
                    VoidValueType.instance(),
                    new ActionArgument[]{new ActionArgument("input_source_id", IntValueType.instance()),
                            new ActionArgument("value", DoubleValueType.instance()),
                            new ActionArgument("hardware_control_mappings",
                                    HardwareControlMappingsAtom.INSTANCE.getType())},
                    true);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(documentValueFromEngine != null)) {
            return documentValueFromEngine;
        }
        throw new AssertionError();
    }

    /**
     * No-argument action; invokeMethod case 13317 calls clearParameterModulations.
     */
    public ActionDescriptor getClearModulations() {
        if (null == clearModulations) {
            clearModulations = new ActionDescriptor(
                    "clear_parameter_modulations", 
                    13317,
                    INSTANCE, 
                    VoidValueType.instance(), 
                    new ActionArgument[0], 
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(clearModulations != null)) {
            return clearModulations;
        }
        throw new AssertionError();
    }

    /**
     * No-argument action; invokeMethod case 13318 calls clearParameterAutomations.
     */
    public ActionDescriptor getClearAutomations() {
        if (null == clearAutomations) {
            clearAutomations = new ActionDescriptor(
                    "clear_parameter_automations",
                    13318, 
                    INSTANCE, 
                    VoidValueType.instance(), 
                    new ActionArgument[0], 
                    false);
        }
        if (assertionsDisabled || FloatCoreModule
                .checkFeature(clearAutomations != null)) {
            return clearAutomations;
        }
        throw new AssertionError();
    }

    /**
     * Writes the backing field of PluginDeviceParameter directly, without going through
     * setQuantizationStepCount or setParamIndex; other ids go to the superclass.
     */
    protected void setIntField(PluginDeviceParameter parameter, int id, int value) {
         // Precondition checks shared by every dispatcher: a non-null target and a non-zero id.
         // They are only evaluated when assertions are on.
         if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        // Id 0 is rejected up front, so it never reaches a case or the superclass while assertions
        // are on.
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            
           case 3152:
                parameter.quantizationStepCount = value;
                break;
            case 10483:
                parameter.paramIndex = value;
                break;
            // Any id not declared here, including ids of inherited parameters, is left to the
            // superclass.
            default:
                super.setIntField(parameter, id, value);
                break;
         }
    }

    /**
     * Reads int properties through the getters of PluginDeviceParameter. Ids 14 and 3370 are
     * readable here though this atom declares no descriptor for them. For example, id 3152 returns
     * getQuantizationStepCount(); id 42 falls to super.
     */
    public int getIntField(PluginDeviceParameter parameter, int id) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        // Every branch assigns value, so this initial 0 is never returned as is.
        int value = 0;
         switch(id) {
            case 14:
                value = parameter.getIntProperty14();
                break;
            case 3152:
                value = parameter.getQuantizationStepCount();
                break;
            case 3370:
                value = parameter.getIntProperty3370();
                break;
            case 10483:
                value = parameter.getParamIndex();
                break;
            default:
                value = super.getIntField(parameter, id);
                break;
         }
        return value;
    }

    /**
     * Writes through the setters of PluginDeviceParameter, unlike setIntField, which assigns
     * fields. Id 3370 has a setter case here but no field or store case.
     */
    public void setIntValue(PluginDeviceParameter parameter, int id, int value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            case 3152:
                parameter.setQuantizationStepCount(value);
                break;
            case 3370:
                parameter.setIntProperty3370(value);
                break;
            case 10483:
                parameter.setParamIndex(value);
                break;
            default:
                super.setIntValue(parameter, id, value);
                break;
         }
    }

    /**
     * Writes through the store methods for 3152 and 10483 only; every other id, 3370 included,
     * goes to the superclass.
     */
    public void setIntSetting(PluginDeviceParameter parameter, int id, int value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 3152:
                parameter.storeQuantizationStepCount(value);
                break;
            case 10483:
                parameter.storeParamIndex(value);
                break;
            default:
                super.setIntSetting(parameter, id, value);
                break;
            
        }
    }

    /**
     * Adds listener to the int property chosen by id: 3152, 3370 or 10483. The matching removals
     * are in setBinaryField.
     */
    public void setBinaryValue(PluginDeviceParameter parameter, int id, ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            
          case 3152:
                parameter.addQuantizationStepCountListener(listener);
                break;
            case 3370:
                parameter.addIntProperty3370Listener(listener);
                break;
            case 10483:
                parameter.addParamIndexListener(listener);   
                break;
            default:
                super.setBinaryValue(parameter, id, listener);
                break;
         }
    }

    /**
     * Counterpart of setBinaryValue that removes listener from the same three int properties.
     */
    public void setBinaryField(PluginDeviceParameter parameter, int id, ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 3152:
                parameter.removeQuantizationStepCountListener(listener);
                break;
            case 3370:
                parameter.removeIntProperty3370Listener(listener);
                break;
            case 10483:
                parameter.removeParamIndexListener(listener);
                break;
            default:
                super.setBinaryField(parameter, id, listener);
                break;
        }
    }

    /**
     * Assigns the display, unit or category field directly; the ids 374, 701, 821 and 3826 handled
     * by setStringValue have no case here and reach the superclass.
     */
    protected void setStringField(PluginDeviceParameter parameter, int id, String value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            
           case 2954:
                parameter.display = value;
                break;
            case 2955:
                parameter.unit = value;
                break;
            case 2973:
                parameter.parameterCategory = value;
                 break;
            default:
                super.setStringField(parameter, id, value);
                break;
         }
    }

    /**
     * Reads string properties through getters. The default label comes first but only breaks, so
     * unmatched ids leave the switch and reach the super call below; matched cases return
     * directly. Case order in a Java switch does not affect matching.
     */
    public String getStringField(PluginDeviceParameter parameter, int id) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            default:
                break;
                case 374:
                return parameter.getStringProperty374();
            case 701:
                return parameter.getStringProperty701();
            case 821:
                return parameter.getStringProperty821();
            case 2954:
                return parameter.getDisplay();
            case 2955:
                return parameter.getUnit();
            case 2973:
                return parameter.getParameterCategory();
            case 3826:
                return parameter.getStringProperty3826();
         }
         // Reached only for ids with no case above.
         return super.getStringField(parameter, id);
    }

    /**
     * Writes string properties through setters for the same seven ids that getStringField reads.
     */
    public void setStringValue(PluginDeviceParameter parameter, int id, String value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            
           case 374:
                parameter.setStringProperty374(value);
                break;
            case 701:
                parameter.setStringProperty701(value);
                break;
            case 821:
                parameter.setStringProperty821(value);
                break;
            case 2954:
                parameter.setDisplay(value);
                break;
            case 2955:
                parameter.setUnit(value);
                break;
            case 2973:
                parameter.setParameterCategory(value);
                break;
            case 3826:
                parameter.setStringProperty3826(value);
                break;
            default:
                super.setStringValue(parameter, id, value);
                break;

         }
    }

    /**
     * Stores only display, unit and category; the other string ids go to the superclass.
     */
    public void setStringSetting(PluginDeviceParameter parameter, int id, String value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 2954:
                parameter.storeDisplay(value);
                break;
            case 2955:
                parameter.storeUnit(value);
                break;
            case 2973:
                parameter.storeParameterCategory(value);
                break;
            default:
                super.setStringSetting(parameter, id, value);
                break;
            
        }
    }

    /**
     * Adds listener to the string property chosen by id; the same seven ids are removed in
     * setBinaryAttribute.
     */
    public void setBinaryProperty(PluginDeviceParameter parameter, int id, ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 374:
                parameter.addStringProperty374Listener(listener);
                break;
            case 701:
                parameter.addStringProperty701Listener(listener);
                break;
            case 821:
                parameter.addStringProperty821Listener(listener);
                break;
            case 2954:
                parameter.addDisplayListener(listener);
                break;
            case 2955:
                parameter.addUnitListener(listener);
                break;
            case 2973:
                parameter.addParameterCategoryListener(listener);
                break;
            case 3826:
                parameter.addStringProperty3826Listener(listener);
                break;
            default:
                super.setBinaryProperty(parameter, id, listener);
                break;
        }
    }

    /**
     * Counterpart of setBinaryProperty that removes listener for the same seven string ids.
     */
    public void setBinaryAttribute(PluginDeviceParameter parameter, int id, ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 374:
                parameter.removeStringProperty374Listener(listener);
                break;
            case 701:
                parameter.removeStringProperty701Listener(listener);
                break;
            case 821:
                parameter.removeStringProperty821Listener(listener);
                break;
            case 2954:
                parameter.removeDisplayListener(listener);
                break;
            case 2955:
                parameter.removeUnitListener(listener);
                break;
            case 2973:
                parameter.removeParameterCategoryListener(listener);
                break;
            case 3826:
                parameter.removeStringProperty3826Listener(listener);
                break;
            default:
                super.setBinaryAttribute(parameter, id, listener);
                break;
            
        }
    }

    /**
     * Assigns the obsolete or hidden field directly; every other boolean id goes to the
     * superclass.
     */
    protected void setBooleanField(PluginDeviceParameter parameter, int id, boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            case 10414:
                parameter.obsolete = value;
                break;
            case 12140:
                parameter.hidden = value;
                break;
            default:
                super.setBooleanField(parameter, id, value);
                break;
         }
    }

    /**
     * Reads boolean properties for twelve ids, each through its own getter. For example, id 12140
     * returns isHidden(); id 5 goes to super.
     */
    public boolean getBooleanField(PluginDeviceParameter parameter, int id) {
        // Left unassigned until the switch; the default returns early, so Java's definite
        // assignment holds at the final return.
        boolean value;
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            
           case 704:
                value = parameter.isBooleanProperty704();               
                break;
            case 1241:
                value = parameter.isBooleanProperty1241();               
                break;
            case 2001:
                value = parameter.isBooleanProperty2001();               
                break;
            case 2772:
                value = parameter.isBooleanProperty2772();               
                break;
            case 5387:
                value = parameter.isBooleanProperty5387();               
                break;
            case 5405:
                value = parameter.isBooleanProperty5405();               
                break;
            case 5827:
                value = parameter.isBooleanProperty5827();               
                break;
            case 7489:
                value = parameter.isBooleanProperty7489();              
                break;
            case 7490:
                value = parameter.isBooleanProperty7490();               
                break;
            case 10414:
                value = parameter.isObsolete();               
                break;
            case 10561:
                value = parameter.isBooleanProperty10561();               
                break;
            case 12140:
                value = parameter.isHidden();               
                break;
            // Returns the superclass answer directly instead of going through value.
            default:
                return super.getBooleanField(parameter, id);
         }
        return value;
    }

    /**
     * Writes through setters for ten ids. 5387 and 5827 are readable and listenable in this class
     * but have no case here, so a write to either reaches the superclass.
     */
    public void setBooleanValue(PluginDeviceParameter parameter, int id, boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 704:
                parameter.setBooleanProperty704(value);
                break;
            case 1241:
                parameter.setBooleanProperty1241(value);
                break;
            case 2001:
                parameter.setBooleanProperty2001(value);
                break;
            case 2772:
                parameter.setBooleanProperty2772(value);
                break;
            case 5405:
                parameter.setBooleanProperty5405(value);
                break;
            case 7489:
                parameter.setBooleanProperty7489(value);
                break;
            case 7490:
                parameter.setBooleanProperty7490(value);
                break;
            case 10414:
                parameter.setObsolete(value);
                break;
            case 10561:
                parameter.setBooleanProperty10561(value);
                break;
            case 12140:
                parameter.setHidden(value);
                break;
            default:
                super.setBooleanValue(parameter, id, value);
                break;
                
        }
    }

    /**
     * Stores only the obsolete and hidden flags; other ids go to the superclass.
     */
    public void storeBooleanValue(PluginDeviceParameter parameter, int id, boolean value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 10414:
                parameter.storeObsolete(value);
                break;
            case 12140:
                parameter.storeHidden(value);
                break;
            default:
                super.storeBooleanValue(parameter, id, value);
                break;

        }
    }

    /**
     * Adds listener for the same twelve boolean ids that getBooleanField reads; setExpressionField
     * removes them.
     */
    public void setExpressionValue(PluginDeviceParameter parameter, int id, ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            case 704:
                parameter.addBooleanProperty704Listener(listener);
                break;
            case 1241:
                parameter.addBooleanProperty1241Listener(listener);
                break;
            case 2001:
                parameter.addBooleanProperty2001Listener(listener);
                break;
            case 2772:
                parameter.addBooleanProperty2772Listener(listener);
                break;
            case 5387:
                parameter.addBooleanProperty5387Listener(listener);
                break;
            case 5405:
                parameter.addBooleanProperty5405Listener(listener);
                break;
            case 5827:
                parameter.addBooleanProperty5827Listener(listener);
                break;
            case 7489:
                parameter.addBooleanProperty7489Listener(listener);
                break;
            case 7490:
                parameter.addBooleanProperty7490Listener(listener);
                break;
            case 10414:
                parameter.addObsoleteListener(listener);
                break;
            case 10561:
                parameter.addBooleanProperty10561Listener(listener);
                break;
            case 12140:
                parameter.addHiddenListener(listener);
                 break;
            default:
                super.setExpressionValue(parameter, id, listener);
                break;
         }
    }

    /**
     * Counterpart of setExpressionValue that removes listener for the same twelve boolean ids.
     */
    public void setExpressionField(PluginDeviceParameter parameter, int id, ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 704:
                parameter.removeBooleanProperty704Listener(listener);
                break;
            case 1241:
                parameter.removeBooleanProperty1241Listener(listener);
                break;
            case 2001:
                parameter.removeBooleanProperty2001Listener(listener);
                break;
            case 2772:
                parameter.removeBooleanProperty2772Listener(listener);
                break;
            case 5387:
                parameter.removeBooleanProperty5387Listener(listener);
                break;
            case 5405:
                parameter.removeBooleanProperty5405Listener(listener);
                break;
            case 5827:
                parameter.removeBooleanProperty5827Listener(listener);
                break;
            case 7489:
                parameter.removeBooleanProperty7489Listener(listener);
                break;
            case 7490:
                parameter.removeBooleanProperty7490Listener(listener);
                break;
            case 10414:
                parameter.removeObsoleteListener(listener);
                break;
            case 10561:
                parameter.removeBooleanProperty10561Listener(listener);
                break;
            case 12140:
                parameter.removeHiddenListener(listener);
                 break;
            default:
                super.setExpressionField(parameter, id, listener);
                break;
                
        }
    }

    /**
     * Assigns the gui, modulated or default value field directly; the trailing semicolon after the
     * switch is an empty statement.
     */
    protected void setDoubleField(PluginDeviceParameter parameter, int id, double value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            
           case 2952:
                parameter.guiValue = value;
                break;
            case 2953:
                parameter.modulatedValue = value;
                break;
            case 2977:
                parameter.defaultValue = value;
                 break;
            default:
                super.setDoubleField(parameter, id, value);
                break;
         };
    }

    /**
     * Reads the three double properties through getters; value is assigned on every branch.
     */
    public double getDoubleField(PluginDeviceParameter parameter, int id) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        double value = 0.0;
         switch(id) {
            
           case 2952:
                value = parameter.getGuiValue();
                break;
            case 2953:
                value = parameter.getModulatedValue();
                break;
            case 2977:
                value = parameter.getDefaultValue();
                break;
            default:
                // The cast makes the call pick the superclass overload declared for ChainCopyBase.
                value = super.getDoubleField((ChainCopyBase) parameter, id);
                break;
         }
        return value;
    }

    /**
     * Writes the three double properties through their setters.
     */
    public void setDoubleValue(PluginDeviceParameter parameter, int id, double value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            
           case 2952:
                parameter.setGuiValue(value);
                break;
            case 2953:
                parameter.setModulatedValue(value);
                break;
            case 2977:
                parameter.setDefaultValue(value);
                break;
            default:
                super.setDoubleValue(parameter, id, value);
                break;
         }
    }

    /**
     * Writes the three double properties through their store methods.
     */
    public void setDoubleSetting(PluginDeviceParameter parameter, int id, double value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 2952:
                parameter.storeGuiValue(value);
                break;
                
            case 2953:
                parameter.storeModulatedValue(value);
                break;
            case 2977:
                parameter.storeDefaultValue(value);
                 break;
            default:
                super.setDoubleSetting(parameter, id, value);
                break;
        }
    }

    /**
     * Adds value as a listener on one of the three double properties chosen by id.
     */
    public void setDataValue(PluginDeviceParameter parameter, int id, ValueListener value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        switch(id) {
            case 2952:
                parameter.addGuiValueListener(value);
                break;
            case 2953:
                parameter.addModulatedValueListener(value);
                break;
            case 2977:
                parameter.addDefaultValueListener(value);
                break;
            default:
                super.setDataSetting((ChainCopyBase) parameter, id, value);
                break;
        }
    }

    /**
     * Removes listener from one of the three double properties chosen by id.
     */
    public void setDataSetting(PluginDeviceParameter parameter, int id, ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
         switch(id) {
            
           case 2952:
                parameter.removeGuiValueListener(listener);
                break;
            case 2953:
                parameter.removeModulatedValueListener(listener);
                break;
            case 2977:
                parameter.removeDefaultValueListener(listener);
                break;
            default:
                super.setDataValue((ChainCopyBase) parameter, id, listener);
                break;
         }
    }

    /**
     * Runs the action chosen by id with arguments read from list by position and unboxed by cast.
     * A wrong element type throws ClassCastException and a list that is too short throws
     * IndexOutOfBoundsException. Only ids 232, 369, 705, 3651, 5412 and the superclass path set a
     * result; every other case returns null.
     */
    public Object invokeMethod(PluginDeviceParameter parameter, int id, List list) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        // Stays null for the void actions below.
        Object result = null;
         switch(id) {
            
           case 232:
                result = parameter.invokeAction232();           
                break;
            case 369:
                result = parameter.invokeAction369();
                break;
            case 705:
               // Returns the current normalized value boxed as Object.
               result = parameter.getNormalizedValue();             
               break; 
            case 892:
                parameter.invokeAction892();
                break;
            case 1235:
                parameter.invokeAction1235();
                break;
            // Expects two Boolean elements; a null element throws NullPointerException on
            // unboxing.
            case 1820:
                parameter
                        .invokeAction1820(((Boolean) list.get(0))
                                .booleanValue(),
                                ((Boolean) list.get(1))
                                         .booleanValue());
                 break;
            case 1821:
                parameter.invokeAction1821(((Boolean) list.get(0))
                          .booleanValue(),
                                ((Boolean) list.get(1))
                                        .booleanValue());
                 break;
            case 2170:
                parameter.invokeAction2170();
                break;
            // Expects an Integer at index 0 and a UUID at index 1.
            case 2793:
                 parameter
                        .invokeAction2793(((Integer) list.get(0))
                               .intValue(),
                                ((UUID) list.get(1)));
                break;
            case 2794:
                parameter.invokeAction2794((UUID) list.get(0));
                break;
            // Unboxes one Double, matching the single "value" argument of the descriptor with id
            // 2975.
            case 2975:
                parameter.setValueFromAutomationPlayback(((Double) list.get(0))
                  .doubleValue());
                break;
            case 3051:
                parameter.invokeAction3051(((Double) list.get(0))
                  .doubleValue());
                break;
            case 3052:
                parameter.invokeAction3052(((Double) list.get(0))
                               .doubleValue());
                break;
            case 3651:
                result = parameter.invokeAction3651();
                break;
            case 3740:
                 parameter.invokeAction3740(
                         (ActionPayload) list.get(0));
                 break;
            case 3741:
                 parameter.invokeAction3741(
                         (ActionPayload) list.get(0));
                break;
            case 3756:
                 parameter.invokeAction3756();
                 break;
            case 5243:
                parameter.invokeAction5243(((Double) list.get(0))
                  .doubleValue());
                break;
            case 5244:
                 parameter.invokeAction5244(((Double) list.get(0))
                  .doubleValue());
                break;
            // Unboxes one Double, matching the "value" argument declared for id 5341.
            case 5341:
                 parameter.updateValueFromPlugin(((Double) list.get(0))
                  .doubleValue());
                break;
            case 5412:
                 result = parameter.invokeAction5412();
                break;
            // request_id comes first and the double value second, the same order as the descriptor
            // with id 10376.
            case 10376:
                 parameter.engineComputedNormalizedValueFromText(((Integer) list.get(0))
                          .intValue(),
                                ((Double) list.get(1))
                                .doubleValue());
                break;
            // The second element is turned into text by toString, so any non-null object is
            // accepted and a null one throws NullPointerException.
            case 10377:
                 parameter.engineFailedToComputeNormalizedValueFromText(((Integer) list.get(0))
                         .intValue(), list.get(1).toString());
                 break;
            case 10441:
                 parameter.engineComputedTextFromNormalizedValue(((Integer) list.get(0))
                         .intValue(), list.get(1).toString());
                 break;
            case 10442:
                 parameter.engineFailedToComputeTextFromNormalizedValue(((Integer) list.get(0))
                         .intValue(), list.get(1).toString());
                 break;
            case 10563:
                 parameter.invokeContextMenuItemAction(((Integer) list.get(0))
                         .intValue());
                 break;
            // Index 0 is screen_x and index 1 is screen_y.
            case 10564:
                 parameter.showContextMenu(((Integer) list.get(0))
                          .intValue(), ((Integer) list.get(1))
                                               .intValue());
                 break;
            case 10565:
                 parameter.createContextMenu();
                 break;
            case 10744:
                 parameter.invokeAction10744();
                 break;
            case 10745:
                 parameter.invokeAction10745();
                 break;
            // For a list [7, 0.5, m], this calls setDocumentValueFromEngine(7, 0.5, m), with m
            // cast to HardwareControlMappings.
            case 10833:
                parameter.setDocumentValueFromEngine(
                        ((Integer) list.get(0)).intValue(),
                        ((Double) list.get(1)).doubleValue(),
                        (HardwareControlMappings) list.get(2));
                 break;
            case 11589:
                 parameter.invokeAction11589();
                break;
            case 13317:
                 parameter.clearParameterModulations();
                 break;
           case 13318:
                parameter.clearParameterAutomations();
                break;
           // Ids without a case, including those of inherited actions, are answered by the
           // superclass.
           default:
                result = super.invokeMethod(parameter, id, list);
                break;
         }
        return result;
    }

    /**
     * Builds the request object for id, wrapping parameter. Ids 10440, 10567 and 10375 also read
     * args; the others ignore it. For example, id 10375 with args {3, "12 dB"} gives a
     * NormalizedValueFromTextRequest holding 3 and "12 dB". Unknown ids return null without asking
     * the superclass.
     */
    protected Object createObject(PluginDeviceParameter parameter, int id, Object[] args) {
        Object result;
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        result = null;
         switch(id) {
            
           case 2797:
                result = new ParameterRequest2797(parameter);
                break;
            case 2998:
                result = new ParameterRequest2998(parameter);
                break;
            case 2997:
                result = new ParameterRequest2997(parameter);
                break;
            case 10440:
                // args[0] is the request_id and args[1] the normalized value, as in
                // ask_engine_to_compute_text_from_normalized_value. A wrong element type throws
                // ClassCastException, and an array shorter than two elements throws
                // ArrayIndexOutOfBoundsException.
                result = new TextFromNormalizedValueRequest(parameter, (Integer) args[0],
                   (Double) args[1]);
                break;
            // args[0] must be a byte array; any other non-null type throws ClassCastException.
            case 10567:
                result = new CreatedContextMenuRequest(parameter,
                      (byte[]) args[0]);
                break;
            case 3757:
                result = new ParameterRequest3757(parameter);
                break;
            // The second argument is converted with toString, so a null element throws
            // NullPointerException.
            case 10375:
                result = new NormalizedValueFromTextRequest(parameter, (Integer) args[0],
                        args[1].toString());
                break;
            case 950:
                result = new ParameterRequest950(parameter);
                break;
            // Unlike the other dispatchers, the default here does not call super and returns null.
            default:
                result = null;
                break;
         }
        
        return result;        
    }

    /**
     * Hands a request built by createObject back to PluginDeviceParameter. value must be non-null
     * while assertions are on, and its runtime type must match the request type built for the same
     * id, or the cast throws ClassCastException.
     */
    protected void setObjectValue(PluginDeviceParameter parameter, int id, Object value) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(id != 0))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(value != null))
        {
            throw new AssertionError();
        }
        switch(id) {
            
           // Expects the NormalizedValueFromTextRequest that createObject builds for 10375.
           case 10375:
                 parameter.askEngineToComputeNormalizedValueFromText((NormalizedValueFromTextRequest) value);
                break;
            // Expects the TextFromNormalizedValueRequest that createObject builds for 10440.
            case 10440:
                parameter.askEngineToComputeTextFromNormalizedValue((TextFromNormalizedValueRequest) value);
                break;
            // Expects the CreatedContextMenuRequest that createObject builds for 10567.
            case 10567:
                parameter.createdContextMenu((CreatedContextMenuRequest) value);
                break;
            // Any other id goes to the superclass.
            default:
                super.setObjectValue(parameter, id, value);
                break;
         }
    }

    // Typed bridges from the generic dispatch methods of the base classes.

    @Override
    protected Object createObject(ParameterObject target, int propertyId, Object[] args) {
        // The cast throws ClassCastException when target is not a PluginDeviceParameter; every
        // bridge below has the same rule.
        return createObject((PluginDeviceParameter) target, propertyId, args);
    }

    @Override
    protected void setObjectValue(ParameterObject target, int propertyId, Object value) {
        setObjectValue((PluginDeviceParameter) target, propertyId, value);
    }
    
    /**
     * Forwards to the typed invokeMethod, so the argument rules and the null results for void
     * actions apply unchanged.
     */
    @Override
    public Object invokeMethod(ParameterObject target, int propertyId, List list) {
        return invokeMethod((PluginDeviceParameter) target, propertyId, list);
    }
    @Override
    public void setExpressionField(ParameterObject target, int propertyId, ValueListener expressionListener) {
        setExpressionField((PluginDeviceParameter) target, propertyId, expressionListener);   
    }

    @Override
    public void setExpressionValue(ParameterObject target, int propertyId, ValueListener expressionListener) {
        setExpressionValue((PluginDeviceParameter) target, propertyId, expressionListener);
    }

    @Override
    public void storeBooleanValue(ParameterObject target, int propertyId, boolean value) {
        storeBooleanValue((PluginDeviceParameter) target, propertyId, value);
    }

    @Override
    public void setBooleanValue(ParameterObject target, int propertyId, boolean value) {
        setBooleanValue((PluginDeviceParameter) target, propertyId, value);
    }

    /**
     * Forwards to the typed reader, which falls back to the superclass for unknown ids.
     */
    @Override
    public boolean getBooleanField(ParameterObject target, int propertyId) {
        return getBooleanField((PluginDeviceParameter) target, propertyId);
    }

    @Override
    protected void setBooleanField(ParameterObject target, int propertyId, boolean value) {
        setBooleanField((PluginDeviceParameter) target, propertyId, value);
    }

    @Override
    public void setBinaryAttribute(ParameterObject target, int propertyId,
            ValueListener listener) {
        setBinaryAttribute((PluginDeviceParameter) target, propertyId, listener);
    }

    @Override
    public void setBinaryProperty(ParameterObject target, int propertyId,
            ValueListener listener) {
        setBinaryProperty((PluginDeviceParameter) target, propertyId, listener);
    }

    @Override
    public void setStringSetting(ParameterObject target, int propertyId, String value) {
        setStringSetting((PluginDeviceParameter) target, propertyId, value);
    }

    @Override
    public void setStringValue(ParameterObject target, int propertyId, String value) {
        setStringValue((PluginDeviceParameter) target, propertyId, value);
    }

    @Override
    public String getStringField(ParameterObject target, int propertyId) {
        return getStringField((PluginDeviceParameter) target, propertyId);
    }

    @Override
    protected void setStringField(ParameterObject target, int propertyId, String value) {
        setStringField((PluginDeviceParameter) target, propertyId, value);
    }

    @Override
    public void setBinaryField(ParameterObject target, int propertyId, ValueListener listener) {
        setBinaryField((PluginDeviceParameter) target, propertyId, listener);
    }

    @Override
    public void setBinaryValue(ParameterObject target, int propertyId, ValueListener listener) {
        setBinaryValue((PluginDeviceParameter) target, propertyId, listener);
    }

    @Override
    public void setIntSetting(ParameterObject target, int propertyId, int value) {
        setIntSetting((PluginDeviceParameter) target, propertyId, value);
    }

    @Override
    public void setIntValue(ParameterObject target, int propertyId, int value) {
        setIntValue((PluginDeviceParameter) target, propertyId, value);
    }

    @Override
    public int getIntField(ParameterObject target, int propertyId) {
        return getIntField((PluginDeviceParameter) target, propertyId);
    }

    @Override
    protected void setIntField(ParameterObject target, int propertyId, int value) {
        setIntField((PluginDeviceParameter) target, propertyId, value);
    }
   
    /**
     * The DocumentObject overloads repeat the ParameterObject bridges one for one, so a call typed
     * against either base class reaches the same typed method.
     */
    @Override
    protected void setObjectValue(DocumentObject target, int propertyId, Object value) {
        setObjectValue((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    protected Object createObject(DocumentObject target, int propertyId, Object[] args) {
        return createObject((PluginDeviceParameter) target, propertyId, args);
    }
    @Override
    public Object invokeMethod(DocumentObject target, int propertyId, List list) {
        return invokeMethod((PluginDeviceParameter) target, propertyId, list);
    }
    @Override
    public void setExpressionField(DocumentObject target, int propertyId,
            ValueListener expressionListener) {
        setExpressionField((PluginDeviceParameter) target, propertyId, expressionListener);
    }
    @Override
    public void setExpressionValue(DocumentObject target, int propertyId,
            ValueListener expressionListener) {
        setExpressionValue((PluginDeviceParameter) target, propertyId, expressionListener);
    }
    @Override
    public void storeBooleanValue(DocumentObject target, int propertyId, boolean value) {
        storeBooleanValue((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public void setBooleanValue(DocumentObject target, int propertyId, boolean value) {
        setBooleanValue((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public boolean getBooleanField(DocumentObject target, int propertyId) {
        return getBooleanField((PluginDeviceParameter) target, propertyId);
    }
    @Override
    protected void setBooleanField(DocumentObject target, int propertyId, boolean value) {
        setBooleanField((PluginDeviceParameter) target, propertyId, value);
       
    }
    @Override
    public void setBinaryAttribute(DocumentObject target, int propertyId,
            ValueListener listener) {
        setBinaryAttribute((PluginDeviceParameter) target, propertyId, listener);
    }
    @Override
    public void setBinaryProperty(DocumentObject target, int propertyId,
            ValueListener listener) {
        setBinaryProperty((PluginDeviceParameter) target, propertyId, listener);
    }
    @Override
    public void setStringSetting(DocumentObject target, int propertyId, String value) {
        setStringSetting((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public void setStringValue(DocumentObject target, int propertyId, String value) {
        setStringValue((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public String getStringField(DocumentObject target, int propertyId) {
        return getStringField((PluginDeviceParameter) target, propertyId);
    }

    @Override
    protected void setStringField(DocumentObject target, int propertyId, String value) {
       setStringField((PluginDeviceParameter) target, propertyId, value);
    }
    /**
     * Lets callers that hold the target as a Node run actions through the same switch.
     */
    @Override
    public Object invokeMethod(Node target, int propertyId, List list) {
       return invokeMethod((PluginDeviceParameter) target, propertyId, list);
    }
    /**
     * ChainContext overloads for direct int field writes and reads, forwarding to the same typed
     * methods.
     */
    @Override
    protected void setIntField(ChainContext target, int propertyId, int value) {
        setIntField((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public int getIntField(ChainContext target, int propertyId) {
        return getIntField((PluginDeviceParameter) target, propertyId);
    }
    /**
     * ChainCopyBase overloads; this group also covers the double properties, which have no
     * ParameterObject or DocumentObject bridge here.
     */
    @Override
    protected void setObjectValue(ChainCopyBase target, int propertyId,
            Object value) {
        setObjectValue((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    protected Object createObject(ChainCopyBase target, int propertyId,
            Object[] args) {
        return createObject((PluginDeviceParameter) target, propertyId, args);
    }
    @Override
    public Object invokeMethod(ChainCopyBase target, int propertyId, List list) {
        return invokeMethod((PluginDeviceParameter) target, propertyId, list);
    }
    @Override
    public void setBinaryProperty(ChainCopyBase target, int propertyId,
            ValueListener listener) {
        setBinaryAttribute((PluginDeviceParameter) target, propertyId, listener);
    }
    @Override
    public void setBinaryAttribute(ChainCopyBase target, int propertyId,
            ValueListener listener) {
        setBinaryProperty((PluginDeviceParameter) target, propertyId, listener);
    }
    @Override
    public void setStringSetting(ChainCopyBase target, int propertyId,
        String value) {
        setStringSetting((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public void setStringValue(ChainCopyBase target, int propertyId, String value) {
        setStringValue((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    protected void setStringField(ChainCopyBase target, int propertyId,
            String value) {
        setStringField((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public String getStringField(ChainCopyBase target, int propertyId) {
        return getStringField((PluginDeviceParameter) target, propertyId);
    }
    @Override
    public void setDataValue(ChainCopyBase target, int propertyId,
        ValueListener listener) {
        setDataSetting((PluginDeviceParameter) target, propertyId, listener);
    }
    @Override
    public void setDataSetting(ChainCopyBase target, int propertyId,
        ValueListener listener) {
        setDataValue((PluginDeviceParameter) target, propertyId, listener);
    }
    /**
     * The double bridges forward to the same-named typed method, so a ChainCopyBase caller reaches
     * the store, setter, field and getter cases for ids 2952, 2953 and 2977.
     */
    @Override
    public void setDoubleSetting(ChainCopyBase target, int propertyId,
            double value) {
        setDoubleSetting((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public void setDoubleValue(ChainCopyBase target, int propertyId, double value) {
        setDoubleValue((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    protected void setDoubleField(ChainCopyBase target, int propertyId,
            double value) {
        setDoubleField((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public double getDoubleField(ChainCopyBase target, int propertyId) {
        return getDoubleField((PluginDeviceParameter) target, propertyId);
    }
    @Override
    public void setBinaryField(ChainCopyBase target, int propertyId,
            ValueListener listener) {
        setBinaryField((PluginDeviceParameter) target, propertyId, listener);
    }
    @Override
    public void setBinaryValue(ChainCopyBase target, int propertyId,
            ValueListener listener) {
        setBinaryValue((PluginDeviceParameter) target, propertyId, listener);
    }
    /**
     * Int bridges for ChainCopyBase, forwarding to the same-named typed methods.
     */
    @Override
    public void setIntValue(ChainCopyBase target, int propertyId, int value) {
        setIntValue((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public void setIntSetting(ChainCopyBase target, int propertyId, int value) {
        setIntSetting((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    protected void setIntField(ChainCopyBase target, int propertyId, int value) {
        setIntField((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public int getIntField(ChainCopyBase target, int propertyId) {
        return getIntField((PluginDeviceParameter) target, propertyId);
    }
    
    /**
     * Forwards to setExpressionField, which removes the listener from the boolean property chosen
     * by id.
     */
    @Override
    public void setDataSetting2(ChainCopyBase target, int propertyId, ValueListener listener) {
        setExpressionField((PluginDeviceParameter) target, propertyId, listener);       
    }
    /**
     * Forwards to setExpressionValue, which adds the listener to the boolean property chosen by
     * id.
     */
    @Override
    public void setExpressionValue2(ChainCopyBase target, int propertyId, ValueListener listener) {
        setExpressionValue((PluginDeviceParameter) target, propertyId, listener);        
    }
    @Override
    public void storeBooleanValue(ChainCopyBase target, int propertyId, boolean value) {
        storeBooleanValue((PluginDeviceParameter) target, propertyId, value);        
    }
    @Override
    public void setBooleanValue(ChainCopyBase target, int propertyId, boolean value) {
        setBooleanValue((PluginDeviceParameter) target, propertyId, value);        
    }
    @Override
    protected void setBooleanField(ChainCopyBase target, int propertyId, boolean value) {      
        setBooleanField((PluginDeviceParameter) target, propertyId, value);       
    }

    /**
     * Forwards to getBooleanField, so the twelve boolean ids answer here and other ids go to the
     * superclass.
     */
    @Override
    public boolean getBooleanField2(ChainCopyBase target, int propertyId) {
        return getBooleanField((PluginDeviceParameter) target, propertyId);
    } 
}
