/*
 * Reads and sets the active state of device nodes. The ChainContext overrides cast to DeviceNode
 * and forward to the typed overloads, so a context that is not a DeviceNode throws
 * ClassCastException.
 */
package unnamed;

class DeviceVisitor extends VisitorBase {
	final DeviceHost host;
	
	DeviceVisitor(DeviceHost host) {
		this.host = host;
	}
	
	// Only devices that allow it get their active state changed.
	protected void setActive(final com.drarovan.flt.document.core.master.device.DeviceNode context, boolean isActive) {
		final com.drarovan.flt.document.core.master.device.DeviceNode ctxt = context;
		// Nodes whose canSetActive is false are left as they are, with no exception.
		if (ctxt.canSetActive()) {
			ctxt.setActive(isActive);
		}
	}

	public boolean isActive(com.drarovan.flt.document.core.master.device.DeviceNode context) {
		return context.isActive();
	}

	@Override
	protected void setActive(com.drarovan.ramona.core.ChainContext context, boolean isActive) {
		setActive((com.drarovan.flt.document.core.master.device.DeviceNode) context, isActive);
	}

	@Override
	public boolean isActive(com.drarovan.ramona.core.ChainContext context) {
		return isActive((com.drarovan.flt.document.core.master.device.DeviceNode) context);
	}

}
