package unnamed;

/**
 * A value on which listeners can be registered.
 */
public interface ListenableValue extends Endpoint
{
	public Scope getLastRange();
	
	public void registerListener(ValueListener valueListener);

	public void unregisterListener(ValueListener valueListener);
}
