package unnamed;

/** A piece of work that a task group runs on its threads. */
public abstract class Task implements Runnable {
   private final TaskGroup group;
   private final String name;

   protected Task(TaskGroup group, String name) {
      this.group = group;
      this.name = name;
   }

   public TaskGroup getGroup() {
      return group;
   }

   public String getName() {
      return name;
   }

   /** Whether the calling thread is the one that owns this task. */
   public abstract boolean isOwnerThread();

   /** Whether the task runs inline, as a step of its owner's work rather than work of its own. */
   public abstract boolean isInline();
}
