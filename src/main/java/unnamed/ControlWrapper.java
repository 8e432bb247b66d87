package unnamed;

/** Wraps a control for a settings row. */
public final class ControlWrapper
{
   private ControlWrapper()
   {
   }

   /**
    * The flags say whether the control fills the row's width and whether it is indented; the
    * toolkit here holds plain objects and lays nothing out, so no pass reads them.
    */
   public static ActionInvoker wrap(UiComponent control, boolean fill, boolean indent)
   {
      ActionInvoker wrapper = new ActionInvoker();
      wrapper.add(control);
      return wrapper;
   }
}
