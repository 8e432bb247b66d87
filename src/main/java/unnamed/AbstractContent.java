package unnamed;

import java.util.concurrent.Semaphore;

/** The content of a document part: it places wait points in the task groups that work for it. */
public abstract class AbstractContent {
   /**
    * A wait point in the group, owned by the calling thread: run, it blocks until the semaphore
    * gives it a permit.
    */
   public Task createWaitPoint(TaskGroup group, String waitName, Semaphore semaphore) {
      return new SemaphoreTask(this, group, waitName, Thread.currentThread(), semaphore);
   }
}
