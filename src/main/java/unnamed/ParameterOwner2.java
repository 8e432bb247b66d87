/*
 * Owner interface that narrows getSnapshot to return an OwnerSnapshot.
 */
package unnamed;

public interface ParameterOwner2 extends Owner5  {

	@Override
	public OwnerSnapshot getSnapshot();

}
