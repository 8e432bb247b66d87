package unnamed;

import com.drarovan.flt.app.Application;

/** A message shown to the user for some seconds; posting it hands it to the application. */
public class Notification
{
   private final NotificationType type;
   private final String title;
   private final String text;
   private final int seconds;

   public Notification(NotificationType type, String title, String text, int seconds)
   {
      this.type = type;
      this.title = title;
      this.text = text;
      this.seconds = seconds;
   }

   public void post()
   {
      Application.getInstance().getNotifications().add(this);
   }

   public NotificationType getType()
   {
      return type;
   }

   public String getTitle()
   {
      return title;
   }

   public String getText()
   {
      return text;
   }
}
