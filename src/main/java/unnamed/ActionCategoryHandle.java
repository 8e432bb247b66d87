/*
 * Holds a category's id and display name, both fixed at construction and returned unchanged.
 */
package unnamed;

/**
 * A category of the program's actions.
 */
public class ActionCategoryHandle
{
   private final String id;
   private final String name;

   public ActionCategoryHandle(String id, String name)
   {
      this.id = id;
      this.name = name;
   }

   public String getId()
   {
      return id;
   }

   public String getName()
   {
      return name;
   }
}
