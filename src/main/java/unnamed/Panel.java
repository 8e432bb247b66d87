package unnamed;

import com.drarovan.flt.app.Application;

/** A panel of the UI toolkit; it draws with the application's widget theme. */
public class Panel extends UiComponent
{
   public static Panel create()
   {
      return new Panel();
   }

   public Theme getTheme()
   {
      return Application.getInstance().getThemeRegistry().find("widget_theme");
   }
}
