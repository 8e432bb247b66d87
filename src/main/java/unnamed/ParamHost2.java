/*
 * Declares a parameterized node's views: typed getters for thirteen automation slots, a bus,
 * eleven route references, two links and an owner, plus a delegate binding, indexed child access,
 * several copy calls and three type-info views.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

/**
 * A parameterized node, as its views hand out its children, slots, copies and type.
 */
public interface ParamHost2
{
   AutomationRef paramA();

   AutomationRef paramB();

   AutomationRef paramC();

   AutomationRef paramD();

   AutomationRef paramE();

   AutomationRef paramF();

   AutomationRef paramG();

   AutomationRef paramH();

   AutomationRef paramI();

   AutomationRef paramJ();

   AutomationRef paramK();

   AutomationRef paramL();

   BusBase bus();

   Reference routeA();

   /**
    * paramM is declared between routeA and routeB rather than with the other automation slots, the
    * same place ParamIds registers it.
    */
   AutomationRef paramM();

   Reference routeB();

   Reference routeC();

   Reference routeD();

   Reference routeE();

   Reference routeF();

   Reference routeG();

   Reference routeH();

   LinkBase linkA();

   LinkBase linkB();

   Reference routeI();

   Reference routeJ();

   Reference routeK();

   OwnerBase owner();

   BindingSpec getDelegateBinding();

   /**
    * getChildren returns a raw List, so its elements reach callers typed as Object.
    */
   List getChildren();

   ModelObject getChild(int index);

   ModelElement elementAt(int index);

   ModelElement copyElement();

   BaseNode copyNode();

   ModelObject copyObject();

   Object clone();

   ClassInfo classInfo();

   TypeInfo typeInfo();

   SchemaInfo schemaInfo();
}
