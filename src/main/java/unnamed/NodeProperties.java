/*
 * Declares how a node hands out its name, vendor, parent mode and writability, and its observable
 * name, label, vendor, flag and children properties. It also offers conversions to many other view
 * types and to chain context and copy types.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.NameEvent;

/**
 * A node, as its views hand out its properties, copies and meta type.
 */
public interface NodeProperties
{
   String getName();

   void setName(String value);

   String getVendor();

   ParentMode getType();

   boolean isWritable();

   NameEvent nameProperty();

   NameEvent labelProperty();

   NameEvent vendorProperty();

   BooleanEvent activeProperty();

   BooleanEvent enabledProperty();

   BooleanEvent selectableProperty();

   BooleanEvent transientProperty();

   BooleanEvent visibleProperty();

   ChildChangeEvent childrenProperty();

   void refresh();

   Bindable2 asBindable();

   ContextRef asContextRef();

   ModelObjectMeta asModelObjectMeta();

   ElementMeta asElementMeta();

   Named asNamed();

   Linkable asLinkable();

   Element asElement();

   Item2 asItem();

   ModelObject asModelObject();

   Node asNode();

   ChainContext asChainContext();

   ChainCopyBase asChainCopyBase();

   /**
    * Redeclares clone as a public method so that code holding only this interface can copy a node;
    * the result is an Object and must be cast back.
    */
   Object clone();
}
