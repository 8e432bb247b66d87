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
     * The single shared atom. Every descriptor below names this object as its owner, even when a
     * getter is called on a subclass instance made through the protected constructor.
     */
    public final static PluginDeviceParameterAtom INSTANCE = new PluginDeviceParameterAtom();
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
    private static ActionDescriptor normalizedValue = null;
    private static ActionDescriptor updateValueFromPlugin = null;
    private static ActionDescriptor automationPlaybackValue = null;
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
     * This flag is assigned only after INSTANCE on line 49 has been built, because static
     * initializers run in source order. Any getter reached while INSTANCE is being constructed
     * still sees false here, so it runs the FloatCoreModule.checkFeature call whatever the
     * assertion setting. Such a getter would also pass a null INSTANCE as the owner of the
     * descriptor it creates.
     */
    static final boolean assertionsDisabled =
            !PluginDeviceParameterAtom.class.desiredAssertionStatus();
    
    /**
     * Private, so the only instance of this exact class is INSTANCE. The name and number passed
     * here are handed to ParameterAtom unchanged.
     */
    private PluginDeviceParameterAtom() {
        super("plugin_device_parameter_atom", 672);
    }

    /**
     * Lets subclasses supply their own name and number. They still share the static descriptors
     * below, which are created with INSTANCE as owner.
     */
    protected PluginDeviceParameterAtom(String string, int n) {
        super(string, n);
    }

    /**
     * Applies the DEFAULT_SETTINGS inherited from the base class.
     */
    @Override
    public void initParameters() {
        this.initialize(DEFAULT_SETTINGS);
    }

    /**
     * Base-class parameters are added first, then this atom's, in the order of the calls below.
     * Each getter creates its descriptor on first use, so building this list also creates every
     * descriptor in it. getValueType and getNormalizedValue override base getters and are not
     * among the calls here.
     */
    @Override
    protected void addParameters(List list) {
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

    @Override
    public void resetState() {
        super.resetState();
    }

    /**
     * All typed dispatch methods and bridges below cast their target to this class.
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
     * Each getter creates its descriptor once, stores it in a static field and returns the same
     * object afterwards. The first argument is the descriptor's name, and the second is the id
     * that the dispatch switches below use as a case label.
     */
    public IntParameter getParamIndex() {
        if (null == paramIndex) {
            // The default is -1 and the bounds span the whole int range. This id, 10483, is the
            // one handled by the int dispatchers.
            paramIndex = new IntParameter(
                    "plugin_param_index",
                    10483,
                    INSTANCE, 
                    -1,
                    394, 
                    Integer.MIN_VALUE,
                    Integer.MAX_VALUE);
        }
        // When assertions are disabled the check is skipped by short-circuit. When they are
        // enabled, the result of FloatCoreModule.checkFeature decides whether an AssertionError is
        // thrown instead of the field being returned.
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(paramIndex != null)) {
            return paramIndex;
        }
        throw new AssertionError();
    }

    public DoubleParameter2 getGuiValue() {
        if (null == guiValue) {
            // The default argument is null here, and the same holds for modulated_value, while
            // default_value passes 0.0.
            guiValue = new DoubleParameter2(
                    "gui_value",
                    2952,
                    INSTANCE, 
                    null,
                    395, 
                    null,
                    null);
            // Only gui_value is marked "mappable". The attribute is set once, inside the creation
            // branch, so it is never reapplied to an existing descriptor.
            guiValue.setAttribute("mappable", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(guiValue != null)) {
            return guiValue;
        }
        throw new AssertionError();
    }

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
            // The "not_engine" attribute is set once at creation. The same applies to display,
            // unit, parameter_category, quantization_step_count and get_normalized_value.
            modulatedValue.setAttribute("not_engine", Boolean.TRUE);
        }
        if (assertionsDisabled
                || FloatCoreModule.checkFeature(modulatedValue != null)) {
            return modulatedValue;
        }
        throw new AssertionError();
    }

    public StringParameter getDisplay() {
        if (null == display) {
            // The default is the empty string, as it is for unit and parameter_category.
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
     * Overrides the base getter. The parameter is also named "value_type", refers to
     * Descriptor.INSTANCE and is held with STRONG reference strength.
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

    public IntParameter getQuantizationStepCount() {
        if (null == quantizationStepCount) {
            // The default is 0 and the bounds cover every int. 3152 is the id the int dispatchers
            // use for this value.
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

    public BooleanField getIsObsolete() {
        if (null == isObsolete) {
            // Both booleans default to false. Their ids, 10414 and 12140, are the ones handled by
            // the boolean dispatchers.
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
     * Overrides the base getter. The action takes no arguments, returns a double, and is
     * dispatched as id 705 in invokeMethod.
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

    public ActionDescriptor getUpdateValueFromPlugin() {
        if (null == updateValueFromPlugin) {
            // Takes one double "value" and is marked "implemented_on_engine", as is
            // set_value_from_automation_playback.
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

    public AsyncActionDescriptor getAskTextComputation() {
        if (null == askTextComputation) {
            // An asynchronous request carrying a request_id and the value. createObject builds its
            // request object from these two arguments, in this order.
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

    public ActionDescriptor getEngineComputedText() {
        if (null == engineComputedText) {
            // A reply to the request above. It carries the same request_id argument plus the
            // computed text, while the failure reply at 10442 carries an error_message instead.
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

    public AsyncActionDescriptor getAskNormalizedComputation() {
        if (null == askNormalizedComputation) {
            // An asynchronous request from text to a normalized value. Its replies are 10376 on
            // success and 10377 on failure, and both carry the request_id.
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
    
    public AsyncActionDescriptor getCreatedContextMenu() {
        if (null == createdContextMenu) {
            // An asynchronous action with a single byte-array argument. createObject casts that
            // argument to byte[].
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

    public ActionDescriptor getDocumentValueFromEngine() {
        if (null == documentValueFromEngine) {
            // The argument order here fixes the list positions read by invokeMethod for id 10833.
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
     * Writes an int member directly for ids 3152 (quantization_step_count) and 10483
     * (plugin_param_index). setQuantizationStepCount and setParamIndex are bypassed, so whatever
     * they do besides storing the value does not happen here. Other ids go to the base class.
     */
    protected void setIntField(PluginDeviceParameter param1, int n, int n2) {
         if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            
           case 3152:
                param1.quantizationStepCount = n2;
                break;
            case 10483:
                param1.paramIndex = n2;
                break;
            default:
                super.setIntField(param1, n, n2);
                break;
         }
    }

    /**
     * Reads an int property by id. 14 and 3370 are readable here, but setIntField and
     * setIntSetting have no case for them, so writes to them through those paths go to the base
     * class.
     */
    public int getIntField(PluginDeviceParameter param1, int n) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        int n2 = 0;
         switch(n) {
            case 14:
                n2 = param1.getIntProperty14();
                break;
            case 3152:
                n2 = param1.getQuantizationStepCount();
                break;
            case 3370:
                n2 = param1.getIntProperty3370();
                break;
            case 10483:
                n2 = param1.getParamIndex();
                break;
            default:
                n2 = super.getIntField(param1, n);
                break;
         }
        return n2;
    }

    /**
     * Writes through the setter methods rather than assigning members. 3370 can be set this way
     * but not through setIntField or setIntSetting.
     */
    public void setIntValue(PluginDeviceParameter param1, int n, int n2) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            case 3152:
                param1.setQuantizationStepCount(n2);
                break;
            case 3370:
                param1.setIntProperty3370(n2);
                break;
            case 10483:
                param1.setParamIndex(n2);
                break;
            default:
                super.setIntValue(param1, n, n2);
                break;
         }
    }

    /**
     * Stores through the store* methods. Only the two ids declared by this atom, 3152 and 10483,
     * are handled here.
     */
    public void setIntSetting(PluginDeviceParameter param1, int n, int n2) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 3152:
                param1.storeQuantizationStepCount(n2);
                break;
            case 10483:
                param1.storeParamIndex(n2);
                break;
            default:
                super.setIntSetting(param1, n, n2);
                break;
            
        }
    }

    /**
     * Despite the name, this adds a listener to an int property. The matching removal is
     * setBinaryField.
     */
    public void setBinaryValue(PluginDeviceParameter param1, int n, ValueListener literal) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            
          case 3152:
                param1.addQuantizationStepCountListener(literal);
                break;
            case 3370:
                param1.addIntProperty3370Listener(literal);
                break;
            case 10483:
                param1.addParamIndexListener(literal);   
                break;
            default:
                super.setBinaryValue(param1, n, literal);
                break;
         }
    }

    /**
     * Removes an int-property listener added through setBinaryValue. It covers the same three ids.
     */
    public void setBinaryField(PluginDeviceParameter param1, int n, ValueListener literal) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 3152:
                param1.removeQuantizationStepCountListener(literal);
                break;
            case 3370:
                param1.removeIntProperty3370Listener(literal);
                break;
            case 10483:
                param1.removeParamIndexListener(literal);
                break;
            default:
                super.setBinaryField(param1, n, literal);
                break;
        }
    }

    /**
     * Assigns a string member directly for display (2954), unit (2955) and parameter_category
     * (2973), bypassing their setters.
     */
    protected void setStringField(PluginDeviceParameter param1, int n, String string) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            
           case 2954:
                param1.display = string;
                break;
            case 2955:
                param1.unit = string;
                break;
            case 2973:
                param1.parameterCategory = string;
                 break;
            default:
                super.setStringField(param1, n, string);
                break;
         }
    }

    public String getStringField(PluginDeviceParameter param1, int n) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         // The default label comes first but has no effect on matching: Java selects a case by its
         // label, not by its position. An id with no case breaks out of the switch and reaches the
         // super call after it, while every listed id returns from inside its case.
         switch(n) {
            default:
                break;
                case 374:
                String str = param1.getStringProperty374();
                return str;
            case 701:
                 str = param1.getStringProperty701();
                return str;
            case 821:
                 str = param1.getStringProperty821();
                return str;            
            case 2954:
                 str = param1.getDisplay();
                 return str;               
            case 2955:
                 str = param1.getUnit();
                 return str;               
            case 2973:
                 str = param1.getParameterCategory();
                 return str;               
            case 3826:
                 str = param1.getStringProperty3826();
                 return str;
         }
         return super.getStringField(param1, n);
    }

    /**
     * Writes strings through setters. Ids 374, 701, 821 and 3826 are settable here, but neither
     * setStringField nor setStringSetting handles them.
     */
    public void setStringValue(PluginDeviceParameter param1, int n, String string) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            
           case 374:
                param1.setStringProperty374(string);
                break;
            case 701:
                param1.setStringProperty701(string);
                break;
            case 821:
                param1.setStringProperty821(string);
                break;
            case 2954:
                param1.setDisplay(string);
                break;
            case 2955:
                param1.setUnit(string);
                break;
            case 2973:
                param1.setParameterCategory(string);
                break;
            case 3826:
                param1.setStringProperty3826(string);
                break;
            default:
                super.setStringValue(param1, n, string);
                break;

         }
    }

    /**
     * Stores through the store* methods, covering only the three string ids declared by this atom.
     */
    public void setStringSetting(PluginDeviceParameter param1, int n, String string) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 2954:
                param1.storeDisplay(string);
                break;
            case 2955:
                param1.storeUnit(string);
                break;
            case 2973:
                param1.storeParameterCategory(string);
                break;
            default:
                super.setStringSetting(param1, n, string);
                break;
            
        }
    }

    /**
     * Adds a string-property listener. The matching removal is setBinaryAttribute, which covers
     * the same seven ids.
     */
    public void setBinaryProperty(PluginDeviceParameter param1, int n, ValueListener literal) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 374:
                param1.addStringProperty374Listener(literal);
                break;
            case 701:
                param1.addStringProperty701Listener(literal);
                break;
            case 821:
                param1.addStringProperty821Listener(literal);
                break;
            case 2954:
                param1.addDisplayListener(literal);
                break;
            case 2955:
                param1.addUnitListener(literal);
                break;
            case 2973:
                param1.addParameterCategoryListener(literal);
                break;
            case 3826:
                param1.addStringProperty3826Listener(literal);
                break;
            default:
                super.setBinaryProperty(param1, n, literal);
                break;
        }
    }

    /**
     * Removes a string-property listener added through setBinaryProperty.
     */
    public void setBinaryAttribute(PluginDeviceParameter param1, int n, ValueListener literal) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 374:
                param1.removeStringProperty374Listener(literal);
                break;
            case 701:
                param1.removeStringProperty701Listener(literal);
                break;
            case 821:
                param1.removeStringProperty821Listener(literal);
                break;
            case 2954:
                param1.removeDisplayListener(literal);
                break;
            case 2955:
                param1.removeUnitListener(literal);
                break;
            case 2973:
                param1.removeParameterCategoryListener(literal);
                break;
            case 3826:
                param1.removeStringProperty3826Listener(literal);
                break;
            default:
                super.setBinaryAttribute(param1, n, literal);
                break;
            
        }
    }

    /**
     * Assigns the boolean members directly for is_obsolete (10414) and is_hidden (12140),
     * bypassing setObsolete and setHidden.
     */
    protected void setBooleanField(PluginDeviceParameter param1, int n, boolean bl) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            case 10414:
                param1.obsolete = bl;
                break;
            case 12140:
                param1.hidden = bl;
                break;
            default:
                super.setBooleanField(param1, n, bl);
                break;
         }
    }

    /**
     * Reads a boolean property by id. 5387 and 5827 are readable and can be listened to here, but
     * setBooleanValue has no case for them, so writes to them go to the base class.
     */
    public boolean getBooleanField(PluginDeviceParameter param1, int n) {
        boolean bl;
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        // Used only on the default path. Every listed case assigns bl and returns it after the
        // switch.
        boolean bl2 = false;
         switch(n) {
            
           case 704:
                bl = param1.isBooleanProperty704();               
                break;
            case 1241:
                bl = param1.isBooleanProperty1241();               
                break;
            case 2001:
                bl = param1.isBooleanProperty2001();               
                break;
            case 2772:
                bl = param1.isBooleanProperty2772();               
                break;
            case 5387:
                bl = param1.isBooleanProperty5387();               
                break;
            case 5405:
                bl = param1.isBooleanProperty5405();               
                break;
            case 5827:
                bl = param1.isBooleanProperty5827();               
                break;
            case 7489:
                bl = param1.isBooleanProperty7489();              
                break;
            case 7490:
                bl = param1.isBooleanProperty7490();               
                break;
            case 10414:
                bl = param1.isObsolete();               
                break;
            case 10561:
                bl = param1.isBooleanProperty10561();               
                break;
            case 12140:
                bl = param1.isHidden();               
                break;
            default:
                bl2 = super.getBooleanField(param1, n); 
                return bl2;
         }
        return bl;
    }

    /**
     * Writes booleans through setters. 5387 and 5827 are not listed and so reach
     * super.setBooleanValue.
     */
    public void setBooleanValue(PluginDeviceParameter param1, int n, boolean bl) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 704:
                param1.setBooleanProperty704(bl);
                break;
            case 1241:
                param1.setBooleanProperty1241(bl);
                break;
            case 2001:
                param1.setBooleanProperty2001(bl);
                break;
            case 2772:
                param1.setBooleanProperty2772(bl);
                break;
            case 5405:
                param1.setBooleanProperty5405(bl);
                break;
            case 7489:
                param1.setBooleanProperty7489(bl);
                break;
            case 7490:
                param1.setBooleanProperty7490(bl);
                break;
            case 10414:
                param1.setObsolete(bl);
                break;
            case 10561:
                param1.setBooleanProperty10561(bl);
                break;
            case 12140:
                param1.setHidden(bl);
                break;
            default:
                super.setBooleanValue(param1, n, bl);
                break;
                
        }
    }

    /**
     * Stores only the two booleans declared by this atom, is_obsolete and is_hidden.
     */
    public void storeBooleanValue(PluginDeviceParameter param1, int n, boolean bl) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 10414:
                param1.storeObsolete(bl);
                break;
            case 12140:
                param1.storeHidden(bl);
                break;
            default:
                super.storeBooleanValue(param1, n, bl);
                break;

        }
    }

    /**
     * Despite the name, this adds a boolean-property listener. The matching removal is
     * setExpressionField, which covers the same twelve ids.
     */
    public void setExpressionValue(PluginDeviceParameter param1, int n, ValueListener literal) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            case 704:
                param1.addBooleanProperty704Listener(literal);
                break;
            case 1241:
                param1.addBooleanProperty1241Listener(literal);
                break;
            case 2001:
                param1.addBooleanProperty2001Listener(literal);
                break;
            case 2772:
                param1.addBooleanProperty2772Listener(literal);
                break;
            case 5387:
                param1.addBooleanProperty5387Listener(literal);
                break;
            case 5405:
                param1.addBooleanProperty5405Listener(literal);
                break;
            case 5827:
                param1.addBooleanProperty5827Listener(literal);
                break;
            case 7489:
                param1.addBooleanProperty7489Listener(literal);
                break;
            case 7490:
                param1.addBooleanProperty7490Listener(literal);
                break;
            case 10414:
                param1.addObsoleteListener(literal);
                break;
            case 10561:
                param1.addBooleanProperty10561Listener(literal);
                break;
            case 12140:
                param1.addHiddenListener(literal);
                 break;
            default:
                super.setExpressionValue(param1, n, literal);
                break;
         }
    }

    /**
     * Removes a boolean-property listener added through setExpressionValue.
     */
    public void setExpressionField(PluginDeviceParameter param1, int n, ValueListener literal) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 704:
                param1.removeBooleanProperty704Listener(literal);
                break;
            case 1241:
                param1.removeBooleanProperty1241Listener(literal);
                break;
            case 2001:
                param1.removeBooleanProperty2001Listener(literal);
                break;
            case 2772:
                param1.removeBooleanProperty2772Listener(literal);
                break;
            case 5387:
                param1.removeBooleanProperty5387Listener(literal);
                break;
            case 5405:
                param1.removeBooleanProperty5405Listener(literal);
                break;
            case 5827:
                param1.removeBooleanProperty5827Listener(literal);
                break;
            case 7489:
                param1.removeBooleanProperty7489Listener(literal);
                break;
            case 7490:
                param1.removeBooleanProperty7490Listener(literal);
                break;
            case 10414:
                param1.removeObsoleteListener(literal);
                break;
            case 10561:
                param1.removeBooleanProperty10561Listener(literal);
                break;
            case 12140:
                param1.removeHiddenListener(literal);
                 break;
            default:
                super.setExpressionField(param1, n, literal);
                break;
                
        }
    }

    /**
     * Assigns the double members directly for gui_value (2952), modulated_value (2953) and
     * default_value (2977), bypassing their setters.
     */
    protected void setDoubleField(PluginDeviceParameter param1, int n, double d) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            
           case 2952:
                param1.guiValue = d;
                break;
            case 2953:
                param1.modulatedValue = d;
                break;
            case 2977:
                param1.defaultValue = d;
                 break;
            default:
                super.setDoubleField(param1, n, d);
                break;
         };
    }

    public double getDoubleField(PluginDeviceParameter param1, int n) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        double d = 0.0;
         switch(n) {
            
           case 2952:
                d = param1.getGuiValue();
                break;
            case 2953:
                d = param1.getModulatedValue();
                break;
            case 2977:
                double d2 = param1.getDefaultValue();
                d = d2;
                break;
            default:
                // The explicit cast selects the base class's ChainCopyBase overload. Because this
                // is a super call, it does not re-enter the bridge at line 1876.
                d = super.getDoubleField((ChainCopyBase) param1, n);
                break;
         }
        return d;
    }

    /**
     * Writes the three doubles through setters.
     */
    public void setDoubleValue(PluginDeviceParameter param1, int n, double d) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            
           case 2952:
                param1.setGuiValue(d);
                break;
            case 2953:
                param1.setModulatedValue(d);
                break;
            case 2977:
                param1.setDefaultValue(d);
                break;
            default:
                super.setDoubleValue(param1, n, d);
                break;
         }
    }

    /**
     * Stores the three doubles through the store* methods.
     */
    public void setDoubleSetting(PluginDeviceParameter param1, int n, double d) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 2952:
                param1.storeGuiValue(d);
                break;
                
            case 2953:
                param1.storeModulatedValue(d);
                break;
            case 2977:
                param1.storeDefaultValue(d);
                 break;
            default:
                super.setDoubleSetting(param1, n, d);
                break;
        }
    }

    /**
     * Adds a listener to one of the three double properties.
     */
    public void setDataValue(PluginDeviceParameter param1, int n, ValueListener obj) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        switch(n) {
            case 2952:
                param1.addGuiValueListener(obj);
                break;
            case 2953:
                param1.addModulatedValueListener(obj);
                break;
            case 2977:
                param1.addDefaultValueListener(obj);
                break;
            default:
                super.setDataSetting((ChainCopyBase) param1, n, obj);
                break;
        }
    }

    /**
     * Removes a double-property listener for the same three ids.
     */
    public void setDataSetting(PluginDeviceParameter param1, int n, ValueListener literal) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
         switch(n) {
            
           case 2952:
                param1.removeGuiValueListener(literal);
                break;
            case 2953:
                param1.removeModulatedValueListener(literal);
                break;
            case 2977:
                param1.removeDefaultValueListener(literal);
                break;
            default:
                super.setDataValue((ChainCopyBase) param1, n, literal);
                break;
         }
    }

    /**
     * Runs the action with the given id, taking positional arguments from list. Each case reads
     * the list at fixed indices with fixed casts. A wrong element type throws ClassCastException
     * and a short list throws IndexOutOfBoundsException. Only 232, 369, 705, 3651, 5412 and ids
     * handled by the base class can return a non-null result; every other action returns null.
     */
    public Object invokeMethod(PluginDeviceParameter param1, int n, List list) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param1 != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        Object object = null;
         switch(n) {
            
           case 232:
                object = param1.invokeAction232();           
                break;
            case 369:
                object = param1.invokeAction369();
                break;
            case 705:
               // 705 is get_normalized_value, whose descriptor declares a double result, so the
               // returned object is the only output.
               object = param1.getNormalizedValue();             
               break; 
            case 892:
                param1.invokeAction892();
                break;
            case 1235:
                param1.invokeAction1235();
                break;
            case 1820:
                param1
                        .invokeAction1820(((Boolean) list.get(0))
                                .booleanValue(),
                                ((Boolean) list.get(1))
                                         .booleanValue());
                 break;
            case 1821:
                param1.invokeAction1821(((Boolean) list.get(0))
                          .booleanValue(),
                                ((Boolean) list.get(1))
                                        .booleanValue());
                 break;
            case 2170:
                param1.invokeAction2170();
                break;
            case 2793:
                 param1
                        .invokeAction2793(((Integer) list.get(0))
                               .intValue(),
                                ((UUID) list.get(1)));
                break;
            case 2794:
                param1.invokeAction2794((UUID) list.get(0));
                break;
            case 2975:
                // 2975 is set_value_from_automation_playback. It takes one Double, matching the
                // descriptor's single "value" argument.
                param1.setValueFromAutomationPlayback(((Double) list.get(0))
                  .doubleValue());
                break;
            case 3051:
                param1.invokeAction3051(((Double) list.get(0))
                  .doubleValue());
                break;
            case 3052:
                param1.invokeAction3052(((Double) list.get(0))
                               .doubleValue());
                break;
            case 3651:
                object = param1.invokeAction3651();
                break;
            case 3740:
                 param1.invokeAction3740(
                         (ActionPayload) list.get(0));
                 break;
            case 3741:
                 param1.invokeAction3741(
                         (ActionPayload) list.get(0));
                break;
            case 3756:
                 param1.invokeAction3756();
                 break;
            case 5243:
                param1.invokeAction5243(((Double) list.get(0))
                  .doubleValue());
                break;
            case 5244:
                 param1.invokeAction5244(((Double) list.get(0))
                  .doubleValue());
                break;
            case 5341:
                 // 5341 is update_value_from_plugin, taking one Double "value".
                 param1.updateValueFromPlugin(((Double) list.get(0))
                  .doubleValue());
                break;
            case 5412:
                 object = param1.invokeAction5412();
                break;
            case 10376:
                 // 10376 is engine_computed_normalized_value_from_text. Its arguments are
                 // request_id (Integer), then value (Double).
                 param1.engineComputedNormalizedValueFromText(((Integer) list.get(0))
                          .intValue(),
                                ((Double) list.get(1))
                                .doubleValue());
                break;
            case 10377:
                 // 10377, 10441 and 10442 take the request_id as an Integer and the second
                 // argument through toString(). Any non-null object is therefore accepted there,
                 // and null throws NullPointerException.
                 param1.engineFailedToComputeNormalizedValueFromText(((Integer) list.get(0))
                         .intValue(), list.get(1).toString());
                 break;
            case 10441:
                 param1.engineComputedTextFromNormalizedValue(((Integer) list.get(0))
                         .intValue(), list.get(1).toString());
                 break;
            case 10442:
                 param1.engineFailedToComputeTextFromNormalizedValue(((Integer) list.get(0))
                         .intValue(), list.get(1).toString());
                 break;
            case 10563:
                 param1.invokeContextMenuItemAction(((Integer) list.get(0))
                         .intValue());
                 break;
            case 10564:
                 // 10564 is show_context_menu, with screen_x at index 0 and screen_y at index 1.
                 param1.showContextMenu(((Integer) list.get(0))
                          .intValue(), ((Integer) list.get(1))
                                               .intValue());
                 break;
            case 10565:
                 param1.createContextMenu();
                 break;
            case 10744:
                 param1.invokeAction10744();
                 break;
            case 10745:
                 param1.invokeAction10745();
                 break;
            case 10833:
                // 10833 is set_document_value_from_engine. The three elements follow the
                // descriptor order: input_source_id, value, hardware_control_mappings.
                param1.setDocumentValueFromEngine(
                        ((Integer) list.get(0)).intValue(),
                        ((Double) list.get(1)).doubleValue(),
                        (HardwareControlMappings) list.get(2));
                 break;
            case 11589:
                 param1.invokeAction11589();
                break;
            case 13317:
                 // 13317 and 13318 are the argument-free clear_parameter_modulations and
                 // clear_parameter_automations actions.
                 param1.clearParameterModulations();
                 break;
           case 13318:
                param1.clearParameterAutomations();
                break;
           default:
                object = super.invokeMethod(param1, n, list);
                break;
         }
        return object;
    }

    /**
     * Builds the request object for an id. Ids 10440, 10375 and 10567 are those of the three
     * AsyncActionDescriptor getters, and their arrays follow those descriptors' argument order. An
     * id with no case returns null without asking the base class.
     */
    protected Object createObject(PluginDeviceParameter param, int n, Object[] arrobject) {
        Object object;
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        object = null;
         switch(n) {
            
           case 2797:
                object = new ParameterRequest2797(param);
                break;
            case 2998:
                object = new ParameterRequest2998(param);
                break;
            case 2997:
                object = new ParameterRequest2997(param);
                break;
            case 10440:
                // arrobject[0] is the request_id and arrobject[1] the normalized value, as in
                // ask_engine_to_compute_text_from_normalized_value. A wrong element type throws
                // ClassCastException, and an array shorter than two elements throws
                // ArrayIndexOutOfBoundsException.
                object = new TextFromNormalizedValueRequest(param, (Integer) arrobject[0],
                   (Double) arrobject[1]);
                break;
            case 10567:
                // menu_info_data arrives as the first element and must be a byte[].
                object = new CreatedContextMenuRequest(param,
                      (byte[]) arrobject[0]);
                break;
            case 3757:
                object = new ParameterRequest3757(param);
                break;
            case 10375:
                // The text is taken with toString(), so any non-null element is accepted. A null
                // second element throws NullPointerException.
                object = new NormalizedValueFromTextRequest(param, (Integer) arrobject[0],
                        arrobject[1].toString());
                break;
            case 950:
                object = new ParameterRequest950(param);
                break;
            default:
                object = null;
                break;
         }
        
        return object;        
    }

    /**
     * Hands a request object from createObject to the parameter. Unlike the other dispatchers,
     * this one also asserts that the value is non-null. The cast in each case must match the class
     * createObject builds for the same id, for example TextFromNormalizedValueRequest for 10440.
     */
    protected void setObjectValue(PluginDeviceParameter param, int n, Object obj) {
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(param != null))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(n != 0))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !FloatCoreModule.checkFeature(obj != null))
        {
            throw new AssertionError();
        }
        switch(n) {
            
           case 10375:
                 param.askEngineToComputeNormalizedValueFromText((NormalizedValueFromTextRequest) obj);
                break;
            case 10440:
                param.askEngineToComputeTextFromNormalizedValue((TextFromNormalizedValueRequest) obj);
                break;
            case 10567:
                param.createdContextMenu((CreatedContextMenuRequest) obj);
                break;
            default:
                super.setObjectValue(param, n, obj);
                break;
         }
    }

    // Typed bridges from the generic dispatch methods of the base classes.

    @Override
    protected Object createObject(ParameterObject target, int propertyId, Object[] args) {
        // Each bridge casts the target to PluginDeviceParameter and forwards it to the typed
        // overload of this class. A target of any other class throws ClassCastException. A null
        // target passes the cast and is caught only by the typed method's assertion, when
        // assertions are enabled.
        return createObject((PluginDeviceParameter) target, propertyId, args);
    }

    @Override
    protected void setObjectValue(ParameterObject target, int propertyId, Object value) {
        setObjectValue((PluginDeviceParameter) target, propertyId, value);
    }
    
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
            ValueListener value) {
        setBinaryAttribute((PluginDeviceParameter) target, propertyId, value);
    }

    @Override
    public void setBinaryProperty(ParameterObject target, int propertyId,
            ValueListener value) {
        setBinaryProperty((PluginDeviceParameter) target, propertyId, value);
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
    public void setBinaryField(ParameterObject target, int propertyId, ValueListener literal) {
        setBinaryField((PluginDeviceParameter) target, propertyId, literal);
    }

    @Override
    public void setBinaryValue(ParameterObject target, int propertyId, ValueListener literal) {
        setBinaryValue((PluginDeviceParameter) target, propertyId, literal);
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
            ValueListener literal) {
        setBinaryAttribute((PluginDeviceParameter) target, propertyId, literal);
    }
    @Override
    public void setBinaryProperty(DocumentObject target, int propertyId,
            ValueListener literal) {
        setBinaryProperty((PluginDeviceParameter) target, propertyId, literal);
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
    @Override
    public Object invokeMethod(Node target, int propertyId, List list) {
       return invokeMethod((PluginDeviceParameter) target, propertyId, list);
    }
    /**
     * ChainContext targets are also cast to PluginDeviceParameter, so the same type requirement
     * applies.
     */
    @Override
    protected void setIntField(ChainContext target, int propertyId, int value) {
        setIntField((PluginDeviceParameter) target, propertyId, value);
    }
    @Override
    public int getIntField(ChainContext target, int propertyId) {
        return getIntField((PluginDeviceParameter) target, propertyId);
    }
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
            ValueListener l) {
        setBinaryAttribute((PluginDeviceParameter) target, propertyId, l);
    }
    @Override
    public void setBinaryAttribute(ChainCopyBase target, int propertyId,
            ValueListener l) {
        setBinaryProperty((PluginDeviceParameter) target, propertyId, l);
    }
    @Override
    public void setStringSetting(ChainCopyBase target, int propertyId,
        String st) {
        setStringSetting((PluginDeviceParameter) target, propertyId, st);
    }
    @Override
    public void setStringValue(ChainCopyBase target, int propertyId, String st) {
        setStringValue((PluginDeviceParameter) target, propertyId, st);
    }
    @Override
    protected void setStringField(ChainCopyBase target, int propertyId,
            String st) {
        setStringField((PluginDeviceParameter) target, propertyId, st);
    }
    @Override
    public String getStringField(ChainCopyBase target, int propertyId) {
        return getStringField((PluginDeviceParameter) target, propertyId);
    }
    @Override
    public void setDataValue(ChainCopyBase target, int propertyId,
        ValueListener l) {
        setDataSetting((PluginDeviceParameter) target, propertyId, l);
    }
    @Override
    public void setDataSetting(ChainCopyBase target, int propertyId,
        ValueListener l) {
        setDataValue((PluginDeviceParameter) target, propertyId, l);
    }
    @Override
    public void setDoubleSetting(ChainCopyBase target, int propertyId,
            double x) {
        setDoubleSetting((PluginDeviceParameter) target, propertyId, x);
    }
    @Override
    public void setDoubleValue(ChainCopyBase target, int propertyId, double x) {
        setDoubleValue((PluginDeviceParameter) target, propertyId, x);
    }
    @Override
    protected void setDoubleField(ChainCopyBase target, int propertyId,
            double x) {
        setDoubleField((PluginDeviceParameter) target, propertyId, x);
    }
    @Override
    public double getDoubleField(ChainCopyBase target, int propertyId) {
        return getDoubleField((PluginDeviceParameter) target, propertyId);
    }
    @Override
    public void setBinaryField(ChainCopyBase target, int propertyId,
            ValueListener l) {
        setBinaryField((PluginDeviceParameter) target, propertyId, l);
    }
    @Override
    public void setBinaryValue(ChainCopyBase target, int propertyId,
            ValueListener l) {
        setBinaryValue((PluginDeviceParameter) target, propertyId, l);
    }
    @Override
    public void setIntValue(ChainCopyBase target, int propertyId, int x) {
        setIntValue((PluginDeviceParameter) target, propertyId, x);
    }
    @Override
    public void setIntSetting(ChainCopyBase target, int propertyId, int x) {
        setIntSetting((PluginDeviceParameter) target, propertyId, x);
    }
    @Override
    protected void setIntField(ChainCopyBase target, int propertyId, int x) {
        setIntField((PluginDeviceParameter) target, propertyId, x);
    }
    @Override
    public int getIntField(ChainCopyBase target, int propertyId) {
        return getIntField((PluginDeviceParameter) target, propertyId);
    }
    
    @Override
    public void setDataSetting2(ChainCopyBase target, int propertyId, ValueListener l) {
        setExpressionField((PluginDeviceParameter) target, propertyId, l);       
    }
    /**
     * Routes to setExpressionValue, which adds a boolean-property listener.
     */
    @Override
    public void setExpressionValue2(ChainCopyBase target, int propertyId, ValueListener l) {
        setExpressionValue((PluginDeviceParameter) target, propertyId, l);        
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
     * Routes the second boolean-read entry point to the same typed reader as getBooleanField.
     */
    @Override
    public boolean getBooleanField2(ChainCopyBase target, int propertyId) {
        return getBooleanField((PluginDeviceParameter) target, propertyId);
    } 
}
