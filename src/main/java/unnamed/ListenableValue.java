package unnamed;

/**
 * A value on which listeners can be registered.
 */
public interface ListenableValue extends Endpoint
{
	public Scope getLastRange();
	
	public void registerListener(ValueListener valueListener);

	public void unregisterListener(ValueListener valueListener);

	// The views of the value: its type and its copies.
	ContextRef getContextRef();

	com.drarovan.ramona.core.ChainCopyBase getCopyAdapter();

	Named getNamed();

	Node getParentAdapter();

	Linkable getLinkable();

	Item2 getItem();

	com.drarovan.ramona.core.ChainContext getChainContext();

	Bindable2 getBindable();
}
