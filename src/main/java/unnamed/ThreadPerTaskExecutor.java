package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that executes each submitted task on a new thread.
 */
class ThreadPerTaskExecutor implements Executor {

  final TaskTarget target;

  /**
   * Create a new thread per task executor.
   */
  ThreadPerTaskExecutor(TaskTarget target) {
    this.target = target;
  }

  @Override
  public void execute(Runnable r) {
    // Each task gets its own new thread, and execute returns without waiting for it.
    new Thread(r).start();
  }
}
