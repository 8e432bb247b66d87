package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A menu of the UI toolkit as it is built: its items in order, each an action, a toggle of a
 * boolean property, or a view. Items can be read back and run.
 */
public class MenuBuilder
{
   /** One item: its text (null for a view), and what it does or shows. */
   public static class Item
   {
      private final String text;
      private final Runnable action;
      private final ViewProperty<Boolean> toggle;
      private final WidgetNode view;

      Item(String text, Runnable action, ViewProperty<Boolean> toggle, WidgetNode view)
      {
         this.text = text;
         this.action = action;
         this.toggle = toggle;
         this.view = view;
      }

      public String getText()
      {
         return text;
      }

      public WidgetNode getView()
      {
         return view;
      }

      /** Runs the action, or flips the toggle. */
      public void run()
      {
         if (action != null)
            action.run();
         else if (toggle != null)
            toggle.set(!toggle.get());
      }
   }

   private final List<Item> items = new ArrayList<>();

   public void addAction(String text, Runnable action)
   {
      items.add(new Item(text, action, null, null));
   }

   public void addToggle(String text, ViewProperty<Boolean> property)
   {
      items.add(new Item(text, null, property, null));
   }

   public void add(WidgetNode view)
   {
      items.add(new Item(null, null, null, view));
   }

   public List<Item> getItems()
   {
      return Collections.unmodifiableList(items);
   }

   /** The item with the text; null if there is none. */
   public Item getItem(String text)
   {
      for (Item item : items)
         if (text.equals(item.getText()))
            return item;
      return null;
   }
}
