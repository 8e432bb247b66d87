package unnamed;

/**
 * The target of the next popup browser result that PopupBrowserTargetType creates.
 */
public class PopupBrowserTarget extends NamedElement
{
   public static PopupBrowserTarget create()
   {
      return new PopupBrowserTarget();
   }
}
