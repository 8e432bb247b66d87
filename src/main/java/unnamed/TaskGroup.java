package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** A group of threads that runs tasks; stopping it interrupts the tasks still running. */
public class TaskGroup {
   private final ExecutorService threads;

   public TaskGroup(String name, int threadCount) {
      threads = Executors.newFixedThreadPool(threadCount, task -> {
         Thread thread = new Thread(task, name);
         thread.setDaemon(true);
         return thread;
      });
   }

   public Future<?> run(Task task) {
      return threads.submit(task);
   }

   public void stop() {
      threads.shutdownNow();
   }
}
