package unnamed;

import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.ramona.core.Element;

/** The item a selection is active in (the file's SelectionItem; that name is the selection's items). */
public interface ActiveItem extends Element, DocumentItem
{
   Object lookup(String key);

   boolean isObservable();

   void addSubscription(SubscriptionHandle handle);

   void removeSubscription(SubscriptionHandle handle);

   Element getPrimaryElement();

   SuppressionMode getSuppressionMode();

   boolean isEnabled();

   boolean isUpdating();
}
