package unnamed;

import java.util.concurrent.Semaphore;

class SemaphoreTask extends Task
{
	final Thread ownerThread;
	final Semaphore semaphore;
	final AbstractContent owner;

	SemaphoreTask(AbstractContent owner, TaskGroup group, String waitName, Thread ownerThread, Semaphore semaphore)
	{
		this.owner = owner;
		this.ownerThread = ownerThread;
		this.semaphore = semaphore;
		// The fields are set before super(...) so they are ready if the Task constructor calls
		// overridden methods.
		super(group, waitName);
	}

	@Override
	public boolean isOwnerThread() {
		return Thread.currentThread() == ownerThread;
	}

	@Override
	public boolean isInline() {
		return true;
	}

	@Override
	public void run() {
		try {
			// If interrupted, the error is reported, the interrupt is kept and run ends without a permit.
			semaphore.acquire();
		} catch(InterruptedException e) {
			ErrorReporter.DEFAULT.report(e);
			Thread.currentThread().interrupt();
		}
	}
}
