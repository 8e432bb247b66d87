/*
 * Builds one shared table descriptor for nodes. At construction it registers sixteen scalar
 * properties and one strong child list, each with AbstractNode method references for reading,
 * writing, adding a listener and removing one. New nodes come from createChainContext as
 * BasicNode, and the accessors return the registered Property objects.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link BasicNode}: a node's sixteen values, read, written and observed by id, and
 * its child list, whose children are inserted and removed by id; it creates the nodes.
 */
public final class MetaFactory extends TableDescriptor<AbstractNode> implements ModelObjectMeta, ElementMeta, Named, Linkable
{
   /**
    * Created once during class initialization; the private constructor allows no other instance.
    */
   public static final MetaFactory INSTANCE = new MetaFactory();

   /**
    * Instance field initializers run in textual order after the super call, so the properties
    * register from name down to transientFlag, then children; reordering these lines changes the
    * registration order.
    */
   private final Property name = add("name", AbstractNode::getName, AbstractNode::setName, AbstractNode::addNameListener, AbstractNode::removeNameListener);
   private final Property description = add("description", AbstractNode::getDescription, AbstractNode::setDescription, AbstractNode::addDescriptionListener, AbstractNode::removeDescriptionListener);
   /**
    * Only data routes its setter through setData below, so null reaches the raw setter instead of
    * AbstractNode.setData.
    */
   private final Property data = add("data", AbstractNode::getData, MetaFactory::setData, AbstractNode::addDataListener, AbstractNode::removeDataListener);
   private final Property enabled = add("enabled", AbstractNode::isEnabled, AbstractNode::setEnabled, AbstractNode::addEnabledListener, AbstractNode::removeEnabledListener);
   private final Property active = add("active", AbstractNode::isActive, AbstractNode::setActive, AbstractNode::addActiveListener, AbstractNode::removeActiveListener);
   private final Property shortName = add("shortName", AbstractNode::getShortName, AbstractNode::setShortName, AbstractNode::addShortNameListener, AbstractNode::removeShortNameListener);
   private final Property visible = add("visible", AbstractNode::isVisible, AbstractNode::setVisible, AbstractNode::addVisibleListener, AbstractNode::removeVisibleListener);
   private final Property vendor = add("vendor", AbstractNode::getVendor, AbstractNode::setVendor, AbstractNode::addVendorListener, AbstractNode::removeVendorListener);
   private final Property label = add("label", AbstractNode::getLabel, AbstractNode::setLabel, AbstractNode::addLabelListener, AbstractNode::removeLabelListener);
   private final Property suffix = add("suffix", AbstractNode::getSuffix, AbstractNode::setSuffix, AbstractNode::addSuffixListener, AbstractNode::removeSuffixListener);
   private final Property type = add("type", AbstractNode::getType, AbstractNode::setType, AbstractNode::addTypeListener, AbstractNode::removeTypeListener);
   private final Property locked = add("locked", AbstractNode::isLocked, AbstractNode::setLocked, AbstractNode::addLockedListener, AbstractNode::removeLockedListener);
   private final Property mutable = add("mutable", AbstractNode::isMutable, AbstractNode::setMutable, AbstractNode::addMutableListener, AbstractNode::removeMutableListener);
   private final Property writable = add("writable", AbstractNode::isWritable, AbstractNode::setWritable, AbstractNode::addWritableListener, AbstractNode::removeWritableListener);
   private final Property selectable = add("selectable", AbstractNode::isSelectable, AbstractNode::setSelectable, AbstractNode::addSelectableListener, AbstractNode::removeSelectableListener);
   /**
    * Named transientFlag because transient is a Java keyword; its getter and setter still use
    * isTransient and setTransient.
    */
   private final Property transientFlag = add("transientFlag", AbstractNode::isTransient, AbstractNode::setTransient, AbstractNode::addTransientListener, AbstractNode::removeTransientListener);
   /**
    * Insert casts the added child to ChildNode, so any other type fails with ClassCastException;
    * remove fetches the child at the index first, then passes it, the index and false to
    * removeChildAt.
    */
   private final Property children = addList("children", ReferenceStrength.STRONG, AbstractNode::getChildren, (node, child, index) -> node.insertChild((ChildNode) child, index),
      (node, index) -> node.removeChildAt(node.getChild(index), index, false), AbstractNode::addChildListener, AbstractNode::removeChildListener);

   private MetaFactory()
   {
      // The name node and 0 go to the base descriptor; the fields above are added only after this
      // call returns.
      super("node", 0);
   }

   /** Data is set through its setter; no data (which the setter refuses) is set directly. */
   private static void setData(AbstractNode node, byte[] data)
   {
      // Example: setData(node, null) calls setDataRaw(null), while setData(node, bytes) calls
      // node.setData(bytes) and so gets whatever handling that setter gives.
      if (data == null)
         node.setDataRaw(null);
      else
         node.setData(data);
   }

   /**
    * Each call returns a new BasicNode, the concrete node type this descriptor makes.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new BasicNode();
   }

   /**
    * Each accessor returns the same Property object its field got from add, on every call.
    */
   public Property name()
   {
      return name;
   }

   public Property description()
   {
      return description;
   }

   public Property data()
   {
      return data;
   }

   public Property enabled()
   {
      return enabled;
   }

   public Property active()
   {
      return active;
   }

   public Property shortName()
   {
      return shortName;
   }

   public Property visible()
   {
      return visible;
   }

   public Property vendor()
   {
      return vendor;
   }

   public Property label()
   {
      return label;
   }

   public Property suffix()
   {
      return suffix;
   }

   public Property type()
   {
      return type;
   }

   public Property locked()
   {
      return locked;
   }

   public Property mutable()
   {
      return mutable;
   }

   public Property writable()
   {
      return writable;
   }

   public Property selectable()
   {
      return selectable;
   }

   public Property transientFlag()
   {
      return transientFlag;
   }

   public Property children()
   {
      return children;
   }
}
