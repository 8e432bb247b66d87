/*
 * Holds a side chain's three routing values, each with its own listener set, and reports changes
 * under the matching property of SidechainRoutingPreset.INSTANCE. Calling an apply method directly
 * changes the value and notifies listeners but never calls recordChange. Name has no apply method:
 * setName does all three steps inline, so name only changes through recordChange.
 */
package unnamed;

import java.util.UUID;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.Property;

/**
 * The routing state SidechainRoutingPreset creates: the uuid of the track the side chain comes
 * from, the path to its source relative to that track, and a name. A setter records the change
 * before the value is stored; apply stores it and tells the listeners (new, old).
 */
public class SidechainRoutingState
	extends ModelObject
{
	/**
	 * trackUuid and path are package-private, unlike name, so code in this package can write them
	 * directly, skipping both recordChange and the listeners.
	 */
	UUID trackUuid;
	String path;
	private String name;

	private final ListenerSet trackUuidListeners = new ListenerSet();
	private final ListenerSet pathListeners = new ListenerSet();
	private final ListenerSet nameListeners = new ListenerSet();

	public UUID getTrackUuid() {
		return trackUuid;
	}

	public void setTrackUuid(UUID trackUuid) {
		// recordChange is called while the field still holds the old value; the store and the
		// notification follow in applyTrackUuid.
		recordChange(SidechainRoutingPreset.INSTANCE.getTrackUuidParam(), this, trackUuid);
		applyTrackUuid(trackUuid);
	}

	public void applyTrackUuid(UUID trackUuid) {
		UUID oldTrackUuid = this.trackUuid;
		this.trackUuid = trackUuid;
		// Fires on every call, even when the new UUID equals the old one or is null, since nothing
		// compares them.
		fire(trackUuidListeners, SidechainRoutingPreset.INSTANCE.getTrackUuidParam(), trackUuid, oldTrackUuid);
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		recordChange(SidechainRoutingPreset.INSTANCE.getPathParam(), this, path);
		applyPath(path);
	}

	public void applyPath(String path) {
		String oldPath = this.path;
		this.path = path;
		fire(pathListeners, SidechainRoutingPreset.INSTANCE.getPathParam(), path, oldPath);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		Property parameter = SidechainRoutingPreset.INSTANCE.getNameParam();
		recordChange(parameter, this, name);
		String oldName = this.name;
		this.name = name;
		fire(nameListeners, parameter, name, oldName);
	}

	/**
	 * Wraps this object and the property in a fresh BindingSpec per event and passes the new value
	 * before the old one.
	 */
	private void fire(ListenerSet listeners, Property parameter, Object newValue, Object oldValue) {
		listeners.fireValueChanged(new BindingSpec(this, parameter), newValue, oldValue);
	}

	public void addTrackUuidListener(ValueListener listener) {
		trackUuidListeners.addListener(listener);
	}

	public void removeTrackUuidListener(ValueListener listener) {
		trackUuidListeners.removeListener(listener);
	}

	public void addPathListener(ValueListener listener) {
		pathListeners.addListener(listener);
	}

	public void removePathListener(ValueListener listener) {
		pathListeners.removeListener(listener);
	}

	public void addNameListener(ValueListener listener) {
		nameListeners.addListener(listener);
	}

	public void removeNameListener(ValueListener listener) {
		nameListeners.removeListener(listener);
	}
}
