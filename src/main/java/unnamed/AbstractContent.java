package unnamed;

import com.drarovan.ramona.core.Model;
import com.drarovan.ramona.core.Node;

import java.util.concurrent.Semaphore;

/**
 * The content level of the models. It places wait points in the task groups that work for it.
 */
public abstract class AbstractContent extends Node implements Model
{
   /**
    * A wait point in the group, owned by the calling thread: run, it blocks until the semaphore
    * gives it a permit.
    */
   public Task createWaitPoint(TaskGroup group, String waitName, Semaphore semaphore)
   {
      return new SemaphoreTask(this, group, waitName, Thread.currentThread(), semaphore);
   }
}
