package unnamed;

/**
 * One of the program's actions: its id, name, menu text and category, and what it does.
 */
public class ActionTypeHandle
{
   private final String id;
   private final String name;
   private final ActionCategoryHandle category;
   private final Runnable task;

   public ActionTypeHandle(String id, String name, ActionCategoryHandle category, Runnable task)
   {
      this.id = id;
      this.name = name;
      this.category = category;
      this.task = task;
   }

   public String getId()
   {
      return id;
   }

   public String getName()
   {
      return name;
   }

   public String getMenuItemText()
   {
      return name;
   }

   public ActionCategoryHandle getCategory()
   {
      return category;
   }

   Runnable getTask()
   {
      return task;
   }
}
