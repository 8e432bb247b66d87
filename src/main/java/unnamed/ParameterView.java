/*
 * A base descriptor that presents a state as a list of parameters, and every view lists a name
 * parameter under id 697. The core's hooks map onto overridable steps: initSuperType calls setup,
 * collectProperties appends collectParameters after the inherited properties, and finishType calls
 * reset. The by-id accessors look up the property and send UuidParameter ids to the UUID methods
 * and StringParameter ids to the string methods. Every other id goes to TypeDescriptor. The typed
 * methods here throw for any id, so a subclass with string or UUID parameters must override the
 * matching ones.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.SerialObject;

/**
 * Base of the descriptors that show a state as parameters. Its spellings of the three steps are
 * setup (hang under a root view), collectParameters and reset. Every view lists the state's name
 * (id 697). The core's by-id calls reach the typed methods by the parameter's kind; the typed
 * methods here know no id, so every id a subclass leaves to them fails as unknown.
 */
public class ParameterView
	extends TypeDescriptor
{
	/**
	 * Shared by every view, so the name parameter has the same id in all of them.
	 */
	static final int NAME_ID = 697;

	/**
	 * The shared root view. It lists only the name and creates no states.
	 */
	public static final ParameterView ROOT = new ParameterView("parameter_view", 0);

	/**
	 * Built in each view's constructor with that view as owner, so each view holds its own name
	 * parameter under the shared id.
	 */
	private final StringParameter nameParam;
	/**
	 * Filled only through putOption. As with any HashMap, a second put with the same key replaces
	 * the earlier value.
	 */
	private final Map<String, Object> options = new HashMap<>();

	protected ParameterView(String name, int id)
	{
		super(name, id);
		nameParam = new StringParameter("name", NAME_ID, this, null, null, 0, Integer.MAX_VALUE, 0);
	}

	@Override
	protected void initSuperType() {
		// The core's super-type hook; a subclass's setup is the place to call addRoot and hang
		// under a root view.
		setup();
	}

	public void setup() {
	}

	protected void addRoot(ParameterView root) {
		setSuperType(root);
	}

	@Override
	protected void collectProperties(List<Property> into) {
		// Inherited properties come first, then this view's parameters. A subclass that overrides
		// collectParameters must call super to keep the name parameter in the list.
		super.collectProperties(into);
		collectParameters(into);
	}

	protected void collectParameters(List<Property> parameters) {
		addParameter(nameParam, parameters);
	}

	protected void addParameter(Property parameter, List<Property> parameters) {
		// A plain append with no duplicate check, so adding a parameter twice lists it twice.
		parameters.add(parameter);
	}

	protected void putOption(String key, Object value) {
		options.put(key, value);
	}

	@Override
	protected void finishType() {
		// The core's finishing hook, which hands over to reset.
		reset();
	}

	public void reset() {
	}

	public StringParameter getNameParam() {
		return nameParam;
	}

	public Class getStateClass() {
		return ChainContext.class;
	}

	public boolean isSortable() {
		return true;
	}

	public String getTypeName() {
		return getName();
	}

	@Override
	protected ChainContext createChainContext() {
		// Goes through createState, whose default falls back to TypeDescriptor's own creation; a
		// subclass supplies its own state by overriding createState.
		return createState();
	}

	protected ChainContext createState() {
		return super.createChainContext();
	}

	/** A view without routing has none. */
	protected ChainContext getRoutingParameter() {
		return null;
	}

	// The core's by-id calls, routed by the kind of the parameter.
	@Override
	public Object getValue(ChainContext object, int propertyId) {
		// The UUID test comes before the string test. If the lookup yields null, both instanceof
		// tests fail and the call goes to TypeDescriptor. The state is cast to SerialObject for
		// UUIDs and to ModelObject for strings, so a state of the other kind throws
		// ClassCastException.
		Property parameter = getProperty(propertyId);
		if (parameter instanceof UuidParameter)
			return getUuidValue((SerialObject) object, propertyId);
		if (parameter instanceof StringParameter)
			return getStringValue((ModelObject) object, propertyId);
		return super.getValue(object, propertyId);
	}

	@Override
	public void setValue(ChainContext object, int propertyId, Object value) {
		Property parameter = getProperty(propertyId);
		// The value is cast to UUID or String before the typed setter runs, so a non-null value of
		// the wrong type throws ClassCastException. A null value passes the cast.
		if (parameter instanceof UuidParameter)
			setUuidValue((SerialObject) object, propertyId, (UUID) value);
		else if (parameter instanceof StringParameter)
			setStringValue((ModelObject) object, propertyId, (String) value);
		else
			super.setValue(object, propertyId, value);
	}

	@Override
	public void addListener(ChainContext object, int propertyId, Object listener) {
		Property parameter = getProperty(propertyId);
		// For the typed kinds the listener is cast to ValueListener; any other kind passes it on
		// uncast.
		if (parameter instanceof UuidParameter)
			addUuidListener((SerialObject) object, propertyId, (ValueListener) listener);
		else if (parameter instanceof StringParameter)
			addStringListener((ModelObject) object, propertyId, (ValueListener) listener);
		else
			super.addListener(object, propertyId, listener);
	}

	@Override
	public void removeListener(ChainContext object, int propertyId, Object listener) {
		Property parameter = getProperty(propertyId);
		if (parameter instanceof UuidParameter)
			removeUuidListener((SerialObject) object, propertyId, (ValueListener) listener);
		else if (parameter instanceof StringParameter)
			removeStringListener((ModelObject) object, propertyId, (ValueListener) listener);
		else
			super.removeListener(object, propertyId, listener);
	}

	// Typed strings of the state.
	public String getStringValue(ModelObject component, int parameter) {
		// Throws the exception that unknown builds for the id; a subclass overrides this for the
		// string ids it owns.
		throw unknown(parameter);
	}

	public void setStringValue(ModelObject component, int parameter, String value) {
		throw unknown(parameter);
	}

	public void applyStringValue(ModelObject component, int parameter, String value) {
		throw unknown(parameter);
	}

	protected void setStringField(ModelObject component, int parameter, String value) {
		throw unknown(parameter);
	}

	public void addStringListener(ModelObject component, int parameter, ValueListener listener) {
		throw unknown(parameter);
	}

	public void removeStringListener(ModelObject component, int parameter, ValueListener listener) {
		throw unknown(parameter);
	}

	// Typed strings of a stored object.
	public String getObjectStringValue(SerialObject component, int parameter) {
		// The routing above sends string ids only to the ModelObject overloads, so these
		// SerialObject overloads are reached only by direct calls.
		throw unknown(parameter);
	}

	public void setStringValue(SerialObject component, int parameter, String value) {
		throw unknown(parameter);
	}

	public void applyStringValue(SerialObject component, int parameter, String value) {
		throw unknown(parameter);
	}

	protected void setStringField(SerialObject component, int parameter, String value) {
		throw unknown(parameter);
	}

	public void addObjectStringListener(SerialObject component, int parameter, ValueListener listener) {
		throw unknown(parameter);
	}

	public void removeObjectStringListener(SerialObject component, int parameter, ValueListener listener) {
		throw unknown(parameter);
	}

	// Typed UUIDs.
	public UUID getUuidValue(SerialObject component, int parameter) {
		// Reached from the by-id routing for every UuidParameter; a subclass must override it for
		// the UUID ids it declares.
		throw unknown(parameter);
	}

	public void setUuidValue(SerialObject component, int parameter, UUID value) {
		throw unknown(parameter);
	}

	public void applyUuidValue(SerialObject component, int parameter, UUID value) {
		throw unknown(parameter);
	}

	protected void setUuidField(SerialObject component, int parameter, UUID value) {
		throw unknown(parameter);
	}

	public void addUuidListener(SerialObject component, int parameter, ValueListener listener) {
		throw unknown(parameter);
	}

	public void removeUuidListener(SerialObject component, int parameter, ValueListener listener) {
		throw unknown(parameter);
	}
}
