package unnamed;

/** Creates the items of a view's menu: an action of a kind, in a context (null for any). */
public final class ActionFactory
{
   /** A menu action: its kind, the context it works in, and what it runs. */
   public record MenuAction(Enum<?> kind, Runnable action, Object context) implements Runnable
   {
      public void run()
      {
         action.run();
      }
   }

   private ActionFactory()
   {
   }

   public static MenuAction create(ActionKind kind, Runnable action)
   {
      return new MenuAction(kind, action, null);
   }

   public static MenuAction create(ShortcutKind kind, Runnable action, Object context)
   {
      return new MenuAction(kind, action, context);
   }
}
