/*
 * Extends Lifecycle with prepare, commit and a readiness query.
 */
package unnamed;

public interface Stoppable extends Lifecycle {
	void prepare();

	void commit();

	boolean isReady();
}
