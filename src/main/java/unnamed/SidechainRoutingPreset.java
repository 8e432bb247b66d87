/*
 * Describes the routing state type through one shared instance. It builds the track-UUID and path
 * parameter objects on demand and adds them during parameter collection. It also routes get, set,
 * apply and listener calls, by numeric parameter id, to the matching member of a
 * SidechainRoutingState. The overloads taking ModelObject or SerialObject cast to
 * SidechainRoutingState and forward to the typed versions. Those check their arguments when
 * assertions are on, handle the ids they know and pass every other id to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.SerialObject;

import java.util.List;
import java.util.UUID;

public class SidechainRoutingPreset
	extends ParameterView
{
	/**
	 * Private, so the shared INSTANCE below is the only instance. The name and number go unchanged
	 * to the ParameterView constructor.
	 */
	private SidechainRoutingPreset()
	{
		super("sidechain_routing_component_preset", 879);
	}
	
	@Override
	public void setup() {
		addRoot(ParameterView.ROOT);
	}
	

	/**
	 * Calls the superclass first, so the inherited parameters are handed over before the track
	 * UUID and path. Each getter creates its parameter when it is still null, so collecting
	 * parameters also builds them. The not_engine option is set to true on every collection.
	 */
	@Override
	protected void collectParameters(List parameters) {
		super.collectParameters(parameters);
		addParameter(getTrackUuidParam(), parameters);
		addParameter(getPathParam(), parameters);
		
		putOption("not_engine", Boolean.TRUE);
	}
	
	@Override
	public void reset() {
		super.reset();
	}
	
	/**
	 * Has to name the same type that createState builds, because every typed dispatcher below
	 * casts its component to SidechainRoutingState.
	 */
	@Override
	public Class getStateClass() {
		return SidechainRoutingState.class;
	}
	
	protected SidechainRoutingState createState() {
		return new SidechainRoutingState();
	}
	

	@Override
	public boolean isSortable() {
		return false;
	}
	
	@Override
	public String getTypeName() {
		return "routing";
	}
	
	/**
	 * Builds the UUID parameter on the first call, with INSTANCE as its owner, and caches it in
	 * the static field, so later calls return that same object. Its id, 4339, is the one the UUID
	 * dispatchers below route to the track UUID.
	 */
	public UuidParameter getTrackUuidParam() {
		if (trackUuidField == null)
			trackUuidField = new UuidParameter("track_uuid", 4339, INSTANCE, null, 394);
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(trackUuidField != null))
			throw new AssertionError();
		return trackUuidField;
	}
	
	

	/**
	 * Uses the same lazy caching for the path string parameter. Its id, 4340, is the one the
	 * string dispatchers route to the path accessors.
	 */
	public StringParameter getPathParam() {
		if (pathField == null)
			pathField = new StringParameter("path_to_source_relative_to_track", 4340, INSTANCE, null, null, 0, Integer.MAX_VALUE, 394);
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(pathField != null))
			throw new AssertionError();
		return pathField;
	}
	
	
	/**
	 * Writes the path straight into the field instead of calling setPath, and handles only the
	 * path id. Every other id, including the name id 697, goes to the superclass. With assertions
	 * on, a null component or a zero id is rejected before the switch.
	 */
	protected void setStringField(SidechainRoutingState component, int parameter, String value) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 4340:
			component.path = value;
			break;

		
		default:
			super.setStringField(component, parameter, value);
			break;
		}
	}
	
	
	
	/**
	 * Reads through the state's getters: 697 yields getName and 4340 yields getPath, so
	 * getStringValue(state, 4340) returns state.getPath(). Any other id is answered by the
	 * superclass.
	 */
	public String getStringValue(SidechainRoutingState component, int parameter) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 697:
			return component.getName();
		case 4340:
			return component.getPath();

		
		default:
			return super.getStringValue(component, parameter);
		}
	}
	
	/**
	 * Goes through setName and setPath rather than the fields, which is what sets it apart from
	 * setStringField for the same ids.
	 */
	public void setStringValue(SidechainRoutingState component, int parameter, String value) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 697:
			component.setName(value);
			break;
		case 4340:
			component.setPath(value);
			break;

		
		default:
			super.setStringValue(component, parameter, value);
			break;
		}
	}
	
	
	/**
	 * Handles only the path, via applyPath. The name id 697 is not matched here, so it falls to
	 * the superclass along with every unknown id.
	 */
	public void applyStringValue(SidechainRoutingState component, int parameter, String value) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {

		case 4340:
			component.applyPath(value);
			break;


		
		default:
			super.applyStringValue(component, parameter, value);
			break;
		}
	}
	
	
	/**
	 * Registers the listener on the state's name or path listener list, chosen by id. The remove
	 * method below matches the same two ids, so a listener added for 697 or 4340 can be taken off
	 * with that same id.
	 */
	public void addStringListener(SidechainRoutingState component, int parameter, ValueListener listener) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 697:
			component.addNameListener(listener);
			break;

		case 4340:
			component.addPathListener(listener);
			break;


		
		default:
			super.addStringListener(component, parameter, listener);
			break;
		}
	}
	
	
	/**
	 * Mirror of addStringListener; an id the superclass added must also be removed through the
	 * superclass branch.
	 */
	public void removeStringListener(SidechainRoutingState component, int parameter, ValueListener listener) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 697:
			component.removeNameListener(listener);
			break;

		case 4340:
			component.removePathListener(listener);
			break;


		
		default:
			super.removeStringListener(component, parameter, listener);
			break;
		}
	}
	
	
	/**
	 * Only the track UUID id 4339 is handled here. Anything else, and the matching remove below,
	 * goes to the superclass.
	 */
	public void addUuidListener(SidechainRoutingState component, int parameter, ValueListener listener) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 4339:
			component.addTrackUuidListener(listener);
			break;

		
		default:
			super.addUuidListener(component, parameter, listener);
			break;
		}
	}
	
	
	public void removeUuidListener(SidechainRoutingState component, int parameter, ValueListener listener) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 4339:
			component.removeTrackUuidListener(listener);
			break;

		
		default:
			super.removeUuidListener(component, parameter, listener);
			break;
		}
	}
	
	
	/**
	 * Assigns trackUuid directly, the UUID counterpart of setStringField. It sits beside
	 * setUuidValue, which calls setTrackUuid, and applyUuidValue, which calls applyTrackUuid.
	 */
	protected void setUuidField(SidechainRoutingState component, int parameter, UUID value) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 4339:
			component.trackUuid = value;
			break;

		
		default:
			super.setUuidField(component, parameter, value);
			break;
		}
	}
	
	
	
	/**
	 * Returns the state's track UUID for 4339 and asks the superclass for every other id.
	 */
	public UUID getUuidValue(SidechainRoutingState component, int parameter) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 4339:
			return component.getTrackUuid();

		
		default:
			return super.getUuidValue(component, parameter);
		}
	}
	
	
	public void setUuidValue(SidechainRoutingState component, int parameter, UUID value) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 4339:
			component.setTrackUuid(value);
			break;

		
		default:
			super.setUuidValue(component, parameter, value);
			break;
		}
	}
	
	
	public void applyUuidValue(SidechainRoutingState component, int parameter, UUID value) {
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(component != null))
			throw new AssertionError();
		if (!assertionsDisabled && !FloatCoreModule.checkFeature(parameter != 0))
			throw new AssertionError();
		switch (parameter) {
		case 4339:
			component.applyTrackUuid(value);
			break;

		
		default:
			super.applyUuidValue(component, parameter, value);
			break;
		}
	}
	
	
	// Generic entry points: cast to the routing state and dispatch to the typed variants above.
	@Override
	public void removeStringListener(ModelObject component, int parameter, ValueListener listener) {
		removeStringListener((SidechainRoutingState) component, parameter, listener);
	}
	
	@Override
	public void addStringListener(ModelObject component, int parameter, ValueListener listener) {
		addStringListener((SidechainRoutingState) component, parameter, listener);
	}
	
	@Override
	public void applyStringValue(ModelObject component, int parameter, String value) {
		applyStringValue((SidechainRoutingState) component, parameter, value);
	}
	
	@Override
	public void setStringValue(ModelObject component, int parameter, String value) {
		setStringValue((SidechainRoutingState) component, parameter, value);
	}
	
	@Override
	public String getStringValue(ModelObject component, int parameter) {
		return getStringValue((SidechainRoutingState) component, parameter);
	}
	
	@Override
	protected void setStringField(ModelObject component, int parameter, String value) {
		setStringField((SidechainRoutingState) component, parameter, value);
	}
	
	/**
	 * The SerialObject overloads follow the same cast-and-forward pattern. A component that is not
	 * a SidechainRoutingState fails the cast with ClassCastException before any assertion runs.
	 */
	@Override
	public void removeUuidListener(SerialObject component, int parameter, ValueListener listener) {
		removeUuidListener((SidechainRoutingState) component, parameter, listener);
	}
	
	@Override
	public void addUuidListener(SerialObject component, int parameter, ValueListener listener) {
		addUuidListener((SidechainRoutingState) component, parameter, listener);
	}
	
	@Override
	public void applyUuidValue(SerialObject component, int parameter, UUID value) {
		applyUuidValue((SidechainRoutingState) component, parameter, value);
	}
	
	@Override
	public void setUuidValue(SerialObject component, int parameter, UUID value) {
		setUuidValue((SidechainRoutingState) component, parameter, value);
	}
	
	@Override
	protected void setUuidField(SerialObject component, int parameter, UUID value) {
		setUuidField((SidechainRoutingState) component, parameter, value);
	}
	
	@Override
	public UUID getUuidValue(SerialObject component, int parameter) {
		return getUuidValue((SidechainRoutingState) component, parameter);
	}
	
	/**
	 * The Object-named string methods reuse the ordinary typed string dispatchers, so they accept
	 * the same ids, 697 and 4340, with the same fallbacks.
	 */
	@Override
	public void removeObjectStringListener(SerialObject component, int parameter, ValueListener listener) {
		removeStringListener((SidechainRoutingState) component, parameter, listener);
	}
	
	@Override
	public void addObjectStringListener(SerialObject component, int parameter, ValueListener listener) {
		addStringListener((SidechainRoutingState) component, parameter, listener);
	}
	
	@Override
	public void applyStringValue(SerialObject component, int parameter, String value) {
		applyStringValue((SidechainRoutingState) component, parameter, value);
	}
	
	@Override
	public void setStringValue(SerialObject component, int parameter, String value) {
		setStringValue((SidechainRoutingState) component, parameter, value);
	}
	
	@Override
	protected void setStringField(SerialObject component, int parameter, String value) {
		setStringField((SidechainRoutingState) component, parameter, value);
	}
	
	@Override
	public String getObjectStringValue(SerialObject component, int parameter) {
		return getStringValue((SidechainRoutingState) component, parameter);
	}
	

	/**
	 * Returns a new state from createState on every call; nothing is cached between calls.
	 */
	@Override
	protected ChainContext getRoutingParameter() {
		return createState();
	}
	
	
	/**
	 * The single shared view, which both parameter getters pass as the owner of what they build.
	 */
	public static final SidechainRoutingPreset INSTANCE = new SidechainRoutingPreset();
	
	// Reset after INSTANCE is built so parameters are created with the finished instance.
	private static UuidParameter trackUuidField = null;
	private static StringParameter pathField = null;
	
	/**
	 * Read once at class load. When it is true, every component and id check in the dispatchers
	 * above is skipped.
	 */
	static final boolean assertionsDisabled =
		!SidechainRoutingPreset.class.desiredAssertionStatus();

}
