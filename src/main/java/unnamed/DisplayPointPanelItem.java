/*
 * Describes a display-point panel item as a set of parameter descriptors and routes reads, writes,
 * modulation and listener bindings for those parameters onto a CoreBinding state object. Each
 * descriptor is a lazily built static object carrying a numeric id: 9097 is the label and 9098
 * through 9116 are the nineteen double parameters. The dispatch switches key on these ids, some
 * also on 7604 and 7607, and hand any other id to the superclass. Framework calls typed on
 * CellStateBase or ChainCopyBase arrive through the overloads near the end, which cast to
 * CoreBinding and re-enter the typed overloads; createState and createTarget supply the
 * CoreBinding instances those casts expect.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import java.util.List;

// Value Parameters:
// 	Item: item
// 	Parameter: value_x
// 	Parameter: value_y
// 	Parameter: offset_x DEF:0.0
// 	Parameter: offset_y DEF:0.0
// 	Parameter: gain_x DEF:1.0
// 	Parameter: gain_y DEF:1.0
// 	Parameter: min_x DEF:0.0
// 	Parameter: max_x DEF:0.0
// 	Parameter: min_y DEF:0.0
// 	Parameter: max_y DEF:0.0
// 	Parameter: default_x DEF:0.0
// 	Parameter: default_y DEF:0.0
// 	Parameter: modulated_x DEF:0.0
// 	Parameter: modulated_y DEF:0.0
// 	Parameter: modulated_offset_x DEF:0.0
// 	Parameter: modulated_offset_y DEF:0.0
// 	Parameter: modulated_gain_x DEF:1.0
// 	Parameter: modulated_gain_y DEF:1.0
// 	Parameter: interpolation_parameter DEF:0.0
// String Parameters:
// 	Parameter: label DEF java.lang.String: 

public class DisplayPointPanelItem extends IntParameterView
{
	/**
	 * Single shared instance; every descriptor getter below passes it as the owner of the
	 * parameter it builds.
	 */
	public static final DisplayPointPanelItem INSTANCE = new DisplayPointPanelItem();

	/**
	 * The descriptor fields are static, so one set is shared by INSTANCE and by any subclass
	 * instance; each starts null and is built by its getter on the first call, then reused on
	 * every later call.
	 */
	private static ObjectParameter item = null;
	private static StringParameter label = null;
	private static DoubleParameter2 valueX = null;
	private static DoubleParameter2 valueY = null;
	private static DoubleParameter2 offsetX = null;
	private static DoubleParameter2 offsetY = null;
	private static DoubleParameter2 gainX = null;
	private static DoubleParameter2 gainY = null;
	private static DoubleParameter2 minX = null;
	private static DoubleParameter2 maxX = null;
	private static DoubleParameter2 minY = null;
	private static DoubleParameter2 maxY = null;
	private static DoubleParameter2 defaultX = null;
	private static DoubleParameter2 defaultY = null;
	private static DoubleParameter2 modulatedX = null;
	private static DoubleParameter2 modulatedY = null;
	private static DoubleParameter2 modulatedOffsetX = null;
	private static DoubleParameter2 modulatedOffsetY = null;
	private static DoubleParameter2 modulatedGainX = null;
	private static DoubleParameter2 modulatedGainY = null;
	private static DoubleParameter2 interpolationParameter = null;
	
	/**
	 * Builds the singleton under a fixed widget name and category id; subclasses go through the
	 * protected constructor to supply their own.
	 */
	private DisplayPointPanelItem() {
		super("display_point_panel_item_widget", 2919);
	}
	
	protected DisplayPointPanelItem(String name, int categoryId) {
		super(name, categoryId);
	}
	
	@Override
	public void registerParameters() {
		// Hands the inherited PARAMETERS list to addParameters(List), which appends this class's
		// descriptors after the superclass's.
		addParameters(PARAMETERS);
	}
	
	@Override
	protected void addParameters(List params)
	{
		// Superclass entries go first, so the list order is the base parameters, then label, then
		// the doubles in id order 9098 to 9116. Calling each getter here also forces creation of
		// any descriptor not yet built. The item descriptor is not appended by this method.
		super.addParameters(params);
		addParameters(getLabel(), params);
		addParameters(getValueX(), params);
		addParameters(getValueY(), params);
		addParameters(getOffsetX(), params);
		addParameters(getOffsetY(), params);
		addParameters(getGainX(), params);
		addParameters(getGainY(), params);
		addParameters(getMinX(), params);
		addParameters(getMaxX(), params);
		addParameters(getMinY(), params);
		addParameters(getMaxY(), params);
		addParameters(getDefaultX(), params);
		addParameters(getDefaultY(), params);
		addParameters(getModulatedX(), params);
		addParameters(getModulatedY(), params);
		addParameters(getModulatedOffsetX(), params);
		addParameters(getModulatedOffsetY(), params);
		addParameters(getModulatedGainX(), params);
		addParameters(getModulatedGainY(), params);
		addParameters(getInterpolationParameter(), params);
	}
	
	@Override
	public void initialize() {
		super.initialize();
	}
	
	@Override
	public Class getTargetClass() {
		// The casts in the CellStateBase and ChainCopyBase overloads below rely on targets being
		// of this class.
		return CoreBinding.class;
	}
	
	/**
	 * Returns a fresh binding on each call; nothing is cached.
	 */
	protected CoreBinding createTarget() {
		return new CoreBinding();
	}
	
	@Override
	public boolean isEngine() {
		// Reports the item as non-engine, matching the not_engine property set on the item
		// descriptor.
		return false;
	}
	
	@Override
	public String getCategoryPath() {
		return "core/device/panel/display";
	}
	
	
	@Override
	public ObjectParameter getItem()
	{
		if(item == null) {
			// Built once with id 8934 and flagged not_engine, matching isEngine returning false.
			item = new AtomParameter("item", 8934, INSTANCE, "float_core.display_point_panel_item", "item", false, 264);
			item.setProperty("not_engine", Boolean.TRUE);
		}
		// Invariants.check runs only when the JVM has assertions enabled; without them this line
		// has no effect.
		assert Invariants.check(item != null);
		return item;
	}
	
	public StringParameter getLabel()
	{
		if(label == null) {
			// Id 9097 is the slot the string switches below use for the label.
			label = new StringParameter("label", 9097, INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		assert Invariants.check(label != null);
		return label;
	}
	
	public DoubleParameter2 getValueX()
	{
		if(valueX == null) {
			// value_x takes id 9098; each double getter that follows uses the next id, so an id is
			// 9098 plus the parameter's position in the list, for example gain_x as the fifth gets
			// 9102. The same ids select the cases in every double switch below.
			valueX = new DoubleParameter2("value_x", 9098, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(valueX != null);
		return valueX;
	}
	
	public DoubleParameter2 getValueY()
	{
		if(valueY == null) {
			valueY = new DoubleParameter2("value_y", 9099, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(valueY != null);
		return valueY;
	}
	
	public DoubleParameter2 getOffsetX()
	{
		if(offsetX == null) {
			offsetX = new DoubleParameter2("offset_x", 9100, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(offsetX != null);
		return offsetX;
	}
	
	public DoubleParameter2 getOffsetY()
	{
		if(offsetY == null) {
			offsetY = new DoubleParameter2("offset_y", 9101, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(offsetY != null);
		return offsetY;
	}
	
	public DoubleParameter2 getGainX()
	{
		if(gainX == null) {
			// The gain descriptors default to 1.0, while the other double descriptors default to
			// 0.0.
			gainX = new DoubleParameter2("gain_x", 9102, INSTANCE, 1.0, 394, null, null);
		}
		assert Invariants.check(gainX != null);
		return gainX;
	}
	
	public DoubleParameter2 getGainY()
	{
		if(gainY == null) {
			gainY = new DoubleParameter2("gain_y", 9103, INSTANCE, 1.0, 394, null, null);
		}
		assert Invariants.check(gainY != null);
		return gainY;
	}
	
	public DoubleParameter2 getMinX()
	{
		if(minX == null) {
			minX = new DoubleParameter2("min_x", 9104, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(minX != null);
		return minX;
	}
	
	public DoubleParameter2 getMaxX()
	{
		if(maxX == null) {
			maxX = new DoubleParameter2("max_x", 9105, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(maxX != null);
		return maxX;
	}
	
	public DoubleParameter2 getMinY()
	{
		if(minY == null) {
			minY = new DoubleParameter2("min_y", 9106, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(minY != null);
		return minY;
	}
	
	public DoubleParameter2 getMaxY()
	{
		if(maxY == null) {
			maxY = new DoubleParameter2("max_y", 9107, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(maxY != null);
		return maxY;
	}
	
	public DoubleParameter2 getDefaultX()
	{
		if(defaultX == null) {
			defaultX = new DoubleParameter2("default_x", 9108, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(defaultX != null);
		return defaultX;
	}
	
	public DoubleParameter2 getDefaultY()
	{
		if(defaultY == null) {
			defaultY = new DoubleParameter2("default_y", 9109, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(defaultY != null);
		return defaultY;
	}
	
	public DoubleParameter2 getModulatedX()
	{
		if(modulatedX == null) {
			modulatedX = new DoubleParameter2("modulated_x", 9110, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(modulatedX != null);
		return modulatedX;
	}
	
	public DoubleParameter2 getModulatedY()
	{
		if(modulatedY == null) {
			modulatedY = new DoubleParameter2("modulated_y", 9111, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(modulatedY != null);
		return modulatedY;
	}
	
	public DoubleParameter2 getModulatedOffsetX()
	{
		if(modulatedOffsetX == null) {
			modulatedOffsetX = new DoubleParameter2("modulated_offset_x", 9112, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(modulatedOffsetX != null);
		return modulatedOffsetX;
	}
	
	public DoubleParameter2 getModulatedOffsetY()
	{
		if(modulatedOffsetY == null) {
			modulatedOffsetY = new DoubleParameter2("modulated_offset_y", 9113, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(modulatedOffsetY != null);
		return modulatedOffsetY;
	}
	
	public DoubleParameter2 getModulatedGainX()
	{
		if(modulatedGainX == null) {
			// The modulated gains also default to 1.0.
			modulatedGainX = new DoubleParameter2("modulated_gain_x", 9114, INSTANCE, 1.0, 394, null, null);
		}
		assert Invariants.check(modulatedGainX != null);
		return modulatedGainX;
	}
	
	public DoubleParameter2 getModulatedGainY()
	{
		if(modulatedGainY == null) {
			modulatedGainY = new DoubleParameter2("modulated_gain_y", 9115, INSTANCE, 1.0, 394, null, null);
		}
		assert Invariants.check(modulatedGainY != null);
		return modulatedGainY;
	}
	
	public DoubleParameter2 getInterpolationParameter()
	{
		if(interpolationParameter == null) {
			// 9116 is the last double id; a new double parameter would need its own id and a
			// matching case in each double switch below, or it would fall through to the
			// superclass.
			interpolationParameter = new DoubleParameter2("interpolation_parameter", 9116, INSTANCE, 0.0, 394, null, null);
		}
		assert Invariants.check(interpolationParameter != null);
		return interpolationParameter;
	}
	
	/**
	 * Assigns binding fields directly instead of going through the setters that setDoubleValue
	 * uses. The field each slot writes is fixed by the case, for example slot 9098 writes
	 * binding.position and slot 9102 writes binding.scale. Slot 7604 has no case here, so it goes
	 * to the superclass.
	 */
	protected void setDoubleField(CoreBinding binding, int slot, double value) {
		assert Invariants.check(binding != null);
		// Slot 0 is treated as invalid by every dispatch method in this class.
		assert Invariants.check(slot != 0);
		
		switch(slot) {
			case 9098:
				binding.position = value;
				break;
			case 9099:
				binding.level = value;
				break;
			case 9100:
				binding.depth = value;
				break;
			case 9101:
				binding.rate = value;
				break;
			case 9102:
				binding.scale = value;
				break;
			case 9103:
				binding.gain = value;
				break;
			case 9104:
				binding.offset = value;
				break;
			case 9105:
				binding.width = value;
				break;
			case 9106:
				binding.phase = value;
				break;
			case 9107:
				binding.mix = value;
				break;
			case 9108:
				binding.feedback = value;
				break;
			case 9109:
				binding.threshold = value;
				break;
			case 9110:
				binding.attack = value;
				break;
			case 9111:
				binding.release = value;
				break;
			case 9112:
				binding.pitch = value;
				break;
			case 9113:
				binding.tone = value;
				break;
			case 9114:
				binding.drive = value;
				break;
			case 9115:
				binding.weight = value;
				break;
			case 9116:
				binding.amount = value;
				break;
			// Ids not declared here, 7604 included, are resolved by the superclass.
			default:
				super.setDoubleField(binding, slot, value);
		}
	}
	/**
	 * Reads the current value through the binding's getter for the slot. For example, slot 9102
	 * returns binding.getGainX(). Slot 7604 is answered here through getBaseValue; any unmatched
	 * slot leaves the switch and is passed to the superclass on the return line.
	 */
	public double getDoubleParameter(CoreBinding binding, int paramSlot) {
		assert Invariants.check(binding != null);
		assert Invariants.check(paramSlot != 0);
		
		switch(paramSlot) {
			case 9098:
				return binding.getValueX();
			case 7604:
				return binding.getBaseValue();
			case 9099:
				return binding.getValueY();
			case 9100:
				return binding.getOffsetX();
			case 9101:
				return binding.getOffsetY();
			case 9102:
				return binding.getGainX();
			case 9103:
				return binding.getGainY();
			case 9104:
				return binding.getMinX();
			case 9105:
				return binding.getMaxX();
			case 9106:
				return binding.getMinY();
			case 9107:
				return binding.getMaxY();
			case 9108:
				return binding.getDefaultX();
			case 9109:
				return binding.getDefaultY();
			case 9110:
				return binding.getModulatedX();
			case 9111:
				return binding.getModulatedY();
			case 9112:
				return binding.getModulatedOffsetX();
			case 9113:
				return binding.getModulatedOffsetY();
			case 9114:
				return binding.getModulatedGainX();
			case 9115:
				return binding.getModulatedGainY();
			case 9116:
				return binding.getInterpolationParameter();
		}
		return super.getDoubleParameter(binding, paramSlot);
	}
	
	/**
	 * Writes through the binding's setter for the slot. For example, setDoubleValue(target, 9102,
	 * 2.0) calls target.setGainX(2.0). Slot 7604 is also handled here, through setBaseValue.
	 */
	public void setDoubleValue(CoreBinding target, int paramSlot, double value) {
		assert Invariants.check(target != null);
		assert Invariants.check(paramSlot != 0);
		
		switch(paramSlot) {
			case 9098:
				target.setValueX(value);
				break;
			case 9099:
				target.setValueY(value);
				break;
			case 7604:
				target.setBaseValue(value);
				break;
			case 9100:
				target.setOffsetX(value);
				break;
			case 9101:
				target.setOffsetY(value);
				break;
			case 9102:
				target.setGainX(value);
				break;
			case 9103:
				target.setGainY(value);
				break;
			case 9104:
				target.setMinX(value);
				break;
			case 9105:
				target.setMaxX(value);
				break;
			case 9106:
				target.setMinY(value);
				break;
			case 9107:
				target.setMaxY(value);
				break;
			case 9108:
				target.setDefaultX(value);
				break;
			case 9109:
				target.setDefaultY(value);
				break;
			case 9110:
				target.setModulatedX(value);
				break;
			case 9111:
				target.setModulatedY(value);
				break;
			case 9112:
				target.setModulatedOffsetX(value);
				break;
			case 9113:
				target.setModulatedOffsetY(value);
				break;
			case 9114:
				target.setModulatedGainX(value);
				break;
			case 9115:
				target.setModulatedGainY(value);
				break;
			case 9116:
				target.setInterpolationParameter(value);
				break;
			default:
				super.setDoubleValue(target, paramSlot, value);
		}
	}
	
	/**
	 * Routes a modulation amount to the binding's setModulation method for the slot, for example
	 * 9103 reaches setModulationGainY. There is no case for 7604 here, so base-value modulation is
	 * left to the superclass.
	 */
	public void setDoubleModulation(CoreBinding target, int paramSlot, double modulation) {
		assert Invariants.check(target != null);
		assert Invariants.check(paramSlot != 0);
		
		switch(paramSlot) {
			case 9098:
				target.setModulationValueX(modulation);
				break;
			case 9099:
				target.setModulationValueY(modulation);
				break;
			case 9100:
				target.setModulationOffsetX(modulation);
				break;
			case 9101:
				target.setModulationOffsetY(modulation);
				break;
			case 9102:
				target.setModulationGainX(modulation);
				break;
			case 9103:
				target.setModulationGainY(modulation);
				break;
			case 9104:
				target.setModulationMinX(modulation);
				break;
			case 9105:
				target.setModulationMaxX(modulation);
				break;
			case 9106:
				target.setModulationMinY(modulation);
				break;
			case 9107:
				target.setModulationMaxY(modulation);
				break;
			case 9108:
				target.setModulationDefaultX(modulation);
				break;
			case 9109:
				target.setModulationDefaultY(modulation);
				break;
			case 9110:
				target.setModulationModulatedX(modulation);
				break;
			case 9111:
				target.setModulationModulatedY(modulation);
				break;
			case 9112:
				target.setModulationModulatedOffsetX(modulation);
				break;
			case 9113:
				target.setModulationModulatedOffsetY(modulation);
				break;
			case 9114:
				target.setModulationModulatedGainX(modulation);
				break;
			case 9115:
				target.setModulationModulatedGainY(modulation);
				break;
			case 9116:
				target.setModulationInterpolationParameter(modulation);
				break;
			default:
				super.setDoubleModulation(target, paramSlot, modulation);
		}
	}
	
	/**
	 * Attaches a listener to the slot's value on the binding, including 7604 through
	 * bindBaseValue; unmatched slots go to the superclass.
	 */
	public void bindSourceValue(CoreBinding target, int paramSlot, ValueListener listener) {
		assert Invariants.check(target != null);
		assert Invariants.check(paramSlot != 0);
		
		switch(paramSlot) {
			case 9098:
				target.bindValueX(listener);
				break;
			case 9099:
				target.bindValueY(listener);
				break;
			case 7604:
				target.bindBaseValue(listener);
				break;
			case 9100:
				target.bindOffsetX(listener);
				break;
			case 9101:
				target.bindOffsetY(listener);
				break;
			case 9102:
				target.bindGainX(listener);
				break;
			case 9103:
				target.bindGainY(listener);
				break;
			case 9104:
				target.bindMinX(listener);
				break;
			case 9105:
				target.bindMaxX(listener);
				break;
			case 9106:
				target.bindMinY(listener);
				break;
			case 9107:
				target.bindMaxY(listener);
				break;
			case 9108:
				target.bindDefaultX(listener);
				break;
			case 9109:
				target.bindDefaultY(listener);
				break;
			case 9110:
				target.bindModulatedX(listener);
				break;
			case 9111:
				target.bindModulatedY(listener);
				break;
			case 9112:
				target.bindModulatedOffsetX(listener);
				break;
			case 9113:
				target.bindModulatedOffsetY(listener);
				break;
			case 9114:
				target.bindModulatedGainX(listener);
				break;
			case 9115:
				target.bindModulatedGainY(listener);
				break;
			case 9116:
				target.bindInterpolationParameter(listener);
				break;
			default:
				super.bindSourceValue(target, paramSlot, listener);
		}
	}
	
	/**
	 * Same slot set as bindSourceValue, including 7604, but the listener is attached to the slot's
	 * modulation instead of its value.
	 */
	public void bindSourceModulation(CoreBinding target, int paramSlot, ValueListener listener) {
		assert Invariants.check(target != null);
		assert Invariants.check(paramSlot != 0);
		
		switch(paramSlot) {
			case 9098:
				target.bindModulationValueX(listener);
				break;
			case 9099:
				target.bindModulationValueY(listener);
				break;
			case 7604:
				target.bindModulationBaseValue(listener);
				break;
			case 9100:
				target.bindModulationOffsetX(listener);
				break;
			case 9101:
				target.bindModulationOffsetY(listener);
				break;
			case 9102:
				target.bindModulationGainX(listener);
				break;
			case 9103:
				target.bindModulationGainY(listener);
				break;
			case 9104:
				target.bindModulationMinX(listener);
				break;
			case 9105:
				target.bindModulationMaxX(listener);
				break;
			case 9106:
				target.bindModulationMinY(listener);
				break;
			case 9107:
				target.bindModulationMaxY(listener);
				break;
			case 9108:
				target.bindModulationDefaultX(listener);
				break;
			case 9109:
				target.bindModulationDefaultY(listener);
				break;
			case 9110:
				target.bindModulationModulatedX(listener);
				break;
			case 9111:
				target.bindModulationModulatedY(listener);
				break;
			case 9112:
				target.bindModulationModulatedOffsetX(listener);
				break;
			case 9113:
				target.bindModulationModulatedOffsetY(listener);
				break;
			case 9114:
				target.bindModulationModulatedGainX(listener);
				break;
			case 9115:
				target.bindModulationModulatedGainY(listener);
				break;
			case 9116:
				target.bindModulationInterpolationParameter(listener);
				break;
			default:
				super.bindSourceModulation(target, paramSlot, listener);
		}
	}
	
	/**
	 * Only the label slot 9097 is handled here, by writing binding.name directly; 7607 and any
	 * other slot go to the superclass.
	 */
	protected void setStringField(CoreBinding binding, int slot, String value) {
		assert Invariants.check(binding != null);
		assert Invariants.check(slot != 0);
		
		switch(slot) {
			case 9097:
				binding.name = value;
				break;
			default:
				super.setStringField(binding, slot, value);
		}
	}
	/**
	 * Answers both 7607, through getBaseName, and the label slot 9097; other slots fall out of the
	 * switch to the superclass.
	 */
	public String getStringParameter(CoreBinding binding, int slot) {
		assert Invariants.check(binding != null);
		assert Invariants.check(slot != 0);
		
		switch(slot) {
			case 7607:
				return binding.getBaseName();
			case 9097:
				return binding.getLabel();
		}
		return super.getStringParameter(binding, slot);
	}
	/**
	 * Writes through the binding's setters for 7607 and 9097 instead of assigning fields as
	 * setStringField does.
	 */
	public void setStringValue(CoreBinding binding, int slot, String value) {
		assert Invariants.check(binding != null);
		assert Invariants.check(slot != 0);
		
		switch(slot) {
			case 7607:
				binding.setBaseName(value);
				break;
			case 9097:
				binding.setLabel(value);
				break;
			default:
				super.setStringValue(binding, slot, value);
		}
	}
	/**
	 * Only the label slot is handled here; 7607 falls to the superclass.
	 */
	public void setStringTarget(CoreBinding target, int slot, String stringValue) {
		assert Invariants.check(target != null);
		assert Invariants.check(slot != 0);
		
		switch(slot) {
			case 9097:
				target.setLabelTarget(stringValue);
				break;
			default:
				// The cast selects the superclass's CellStateBase overload. Calling through super
				// keeps this from reaching the CellStateBase override in this class, which would
				// cast back to CoreBinding and call this method again.
				super.setStringTarget((CellStateBase) target, slot, stringValue);
		}
	}
	/**
	 * Binds a listener to the field side of the base-name or label slot; other slots go to the
	 * superclass.
	 */
	public void bindSourceField(CoreBinding target, int slot, ValueListener listener) {
		assert Invariants.check(target != null);
		assert Invariants.check(slot != 0);
		
		switch(slot) {
			case 7607:
				target.bindBaseNameField(listener);
				break;
			case 9097:
				target.bindLabelField(listener);
				break;
			default:
				super.bindSourceField(target, slot, listener);
		}
	}
	/**
	 * Same two slots as bindSourceField, but the listener is bound on the target side.
	 */
	public void bindSourceTarget(CoreBinding target, int slot, ValueListener listener) {
		assert Invariants.check(target != null);
		assert Invariants.check(slot != 0);
		
		switch(slot) {
			case 7607:
				target.bindBaseNameTarget(listener);
				break;
			case 9097:
				target.bindLabelTarget(listener);
				break;
			default:
				super.bindSourceTarget(target, slot, listener);
		}
	}
	/**
	 * Entry points typed on CellStateBase. Each casts to CoreBinding, which throws
	 * ClassCastException for any other state type. Because the local variable is typed
	 * CoreBinding, the call resolves to the CoreBinding overload above rather than back to this
	 * method.
	 */
	@Override
	protected void setDoubleField(CellStateBase target, int slot, double value) {
		CoreBinding binding = (CoreBinding) target;
		this.setDoubleField(binding, slot, value);
	}
	
	/**
	 * Same cast-and-forward pattern as setDoubleField; the result of the typed overload is
	 * returned unchanged.
	 */
	@Override
	public double getDoubleParameter(CellStateBase target, int paramSlot) {
		CoreBinding binding = (CoreBinding) target;
		return this.getDoubleParameter(binding, paramSlot);
	}
	
	@Override
	public void setDoubleValue(CellStateBase target, int paramSlot, double value) {
		CoreBinding binding = (CoreBinding) target;
		this.setDoubleValue(binding, paramSlot, value);
	}
	
	@Override
	public void setDoubleModulation(CellStateBase target, int paramSlot, double modulation) {
		CoreBinding binding = (CoreBinding) target;
		this.setDoubleModulation(binding, paramSlot, modulation);
	}
	
	@Override
	public void bindSourceValue(CellStateBase target, int paramSlot, ValueListener listener) {
		CoreBinding binding = (CoreBinding) target;
		this.bindSourceValue(binding, paramSlot, listener);
	}
	
	@Override
	public void bindSourceModulation(CellStateBase target, int paramSlot, ValueListener listener) {
		CoreBinding binding = (CoreBinding) target;
		this.bindSourceModulation(binding, paramSlot, listener);
	}
	
	/**
	 * The string entry points follow the same pattern, casting to CoreBinding before forwarding.
	 */
	@Override
	protected void setStringField(CellStateBase target, int slot, String value) {
		CoreBinding binding = (CoreBinding) target;
		this.setStringField(binding, slot, value);
	}
	@Override
	public String getStringParameter(CellStateBase target, int slot) {
		CoreBinding binding = (CoreBinding) target;
		return this.getStringParameter(binding, slot);
	}
	@Override
	public void setStringValue(CellStateBase target, int slot, String value) {
		CoreBinding binding = (CoreBinding) target;
		this.setStringValue(binding, slot, value);
	}
	@Override
	public void setStringTarget(CellStateBase target, int slot, String stringValue) {
		CoreBinding binding = (CoreBinding) target;
		this.setStringTarget(binding, slot, stringValue);
	}
	@Override
	public void bindSourceField(CellStateBase target, int slot, ValueListener listener) {
		CoreBinding binding = (CoreBinding) target;
		this.bindSourceField(binding, slot, listener);
	}
	@Override
	public void bindSourceTarget(CellStateBase target, int slot, ValueListener listener) {
		CoreBinding binding = (CoreBinding) target;
		this.bindSourceTarget(binding, slot, listener);
	}
	/**
	 * Entry points typed on ChainCopyBase, mirroring the CellStateBase group: each casts to
	 * CoreBinding and forwards to the typed overload, so the slot handling stays in one place for
	 * both base types.
	 */
	@Override
	protected void setDoubleField(ChainCopyBase target, int slot, double value) {
		CoreBinding binding = (CoreBinding) target;
		this.setDoubleField(binding, slot, value);
	}
	
	@Override
	public double getDoubleParameter(ChainCopyBase target, int paramSlot) {
		CoreBinding binding = (CoreBinding) target;
		return this.getDoubleParameter(binding, paramSlot);
	}
	
	@Override
	public void setDoubleValue(ChainCopyBase target, int paramSlot, double value) {
		CoreBinding binding = (CoreBinding) target;
		this.setDoubleValue(binding, paramSlot, value);
	}
	
	@Override
	public void setDoubleModulation(ChainCopyBase target, int paramSlot, double modulation) {
		CoreBinding binding = (CoreBinding) target;
		this.setDoubleModulation(binding, paramSlot, modulation);
	}
	
	@Override
	public void bindSourceValue(ChainCopyBase target, int paramSlot, ValueListener listener) {
		CoreBinding binding = (CoreBinding) target;
		this.bindSourceValue(binding, paramSlot, listener);
	}
	@Override
	public void bindSourceModulation(ChainCopyBase target, int paramSlot, ValueListener listener) {
		CoreBinding binding = (CoreBinding) target;
		this.bindSourceModulation(binding, paramSlot, listener);
	}
	/**
	 * String operations arriving as ChainCopyBase reuse the same CoreBinding overloads as the
	 * CellStateBase versions.
	 */
	@Override
	protected void setStringField(ChainCopyBase target, int slot, String value) {
		CoreBinding binding = (CoreBinding) target;
		this.setStringField(binding, slot, value);
	}
	@Override
	public String getStringParameter(ChainCopyBase target, int slot) {
		CoreBinding binding = (CoreBinding) target;
		return this.getStringParameter(binding, slot);
	}
	@Override
	public void setStringValue(ChainCopyBase target, int slot, String value) {
		CoreBinding binding = (CoreBinding) target;
		this.setStringValue(binding, slot, value);
	}
	@Override
	public void setStringTarget(ChainCopyBase target, int slot, String stringValue) {
		CoreBinding binding = (CoreBinding) target;
		this.setStringTarget(binding, slot, stringValue);
	}
	@Override
	public void bindSourceField(ChainCopyBase target, int slot, ValueListener listener) {
		CoreBinding binding = (CoreBinding) target;
		this.bindSourceField(binding, slot, listener);
	}
	@Override
	public void bindSourceTarget(ChainCopyBase target, int slot, ValueListener listener) {
		CoreBinding binding = (CoreBinding) target;
		this.bindSourceTarget(binding, slot, listener);
	}
	/**
	 * The framework's state objects come from createTarget, so each is a new CoreBinding and
	 * passes the casts in the overloads above.
	 */
	@Override
	protected ChainContext createState() {
		return createTarget();
	}
	
}
