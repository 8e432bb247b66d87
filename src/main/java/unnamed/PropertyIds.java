/*
 * Describes a parameter node's properties as a single table descriptor. Each value or reference
 * property is registered through add with its getter, setter and listener methods. The five list
 * properties and two branch properties are built directly with fixed ids. The overridden access
 * methods cast the object to ParameterNode and test the property id against the list ids in the
 * order states, nodes, modulators, devices, lanes. Any other id falls through to the superclass.
 * collectProperties builds the property list without uuid, and createChainContext supplies the
 * object a copy is built into.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link ParameterNodeCopy}: a parameter node's values and references, read,
 * written and observed by id, its five lists, whose children are inserted and removed by id, and
 * the ids of its two branches (its own, created with it, so not among the copied properties, nor
 * is its uuid: each node has its own).
 */
public final class PropertyIds extends TableDescriptor<ParameterNode>
{
   /**
    * Created once when the class initializes; the constructor is private, so no other instance is
    * made in this code.
    */
   public static final PropertyIds INSTANCE = new PropertyIds();

   /**
    * Field initializers run in declaration order right after super(...) returns, so the add calls
    * below run in this order, on a descriptor already past its superclass constructor.
    */
   private final Property amount = add("amount", ParameterNode::getAmount, ParameterNode::setAmount, ParameterNode::addAmountListener, ParameterNode::removeAmountListener);
   private final Property name = add("name", ParameterNode::getName, ParameterNode::setName, ParameterNode::addNameListener, ParameterNode::removeNameListener);
   private final Property label = add("label", ParameterNode::getLabel, ParameterNode::setLabel, ParameterNode::addLabelListener, ParameterNode::removeLabelListener);
   private final Property title = add("title", ParameterNode::getTitle, ParameterNode::setTitle, ParameterNode::addTitleListener, ParameterNode::removeTitleListener);
   private final Property caption = add("caption", ParameterNode::getCaption, ParameterNode::setCaption, ParameterNode::addCaptionListener, ParameterNode::removeCaptionListener);
   private final Property description = add("description", ParameterNode::getDescription, ParameterNode::setDescription, ParameterNode::addDescriptionListener, ParameterNode::removeDescriptionListener);
   /**
    * uuid is registered like the other values but is taken out again in collectProperties, while
    * uuid() below still hands it out.
    */
   private final Property uuid = add("uuid", ParameterNode::getUuid, ParameterNode::setUuid, ParameterNode::addUuidListener, ParameterNode::removeUuidListener);
   private final Property position = add("position", ParameterNode::getPosition, ParameterNode::setPosition, ParameterNode::addPositionListener, ParameterNode::removePositionListener);
   private final Property value = add("value", ParameterNode::getValue, ParameterNode::setValue, ParameterNode::addValueListener, ParameterNode::removeValueListener);
   private final Property scale = add("scale", ParameterNode::getScale, ParameterNode::setScale, ParameterNode::addScaleListener, ParameterNode::removeScaleListener);
   private final Property offset = add("offset", ParameterNode::getOffset, ParameterNode::setOffset, ParameterNode::addOffsetListener, ParameterNode::removeOffsetListener);
   private final Property weight = add("weight", ParameterNode::getWeight, ParameterNode::setWeight, ParameterNode::addWeightListener, ParameterNode::removeWeightListener);
   private final Property base = add("base", ParameterNode::getBase, ParameterNode::setBase, ParameterNode::addBaseListener, ParameterNode::removeBaseListener);
   private final Property delta = add("delta", ParameterNode::getDelta, ParameterNode::setDelta, ParameterNode::addDeltaListener, ParameterNode::removeDeltaListener);
   private final Property mode = add("mode", ParameterNode::getMode, ParameterNode::setMode, ParameterNode::addModeListener, ParameterNode::removeModeListener);
   private final Property order = add("order", ParameterNode::getOrder, ParameterNode::setOrder, ParameterNode::addOrderListener, ParameterNode::removeOrderListener);
   /**
    * node is the only strong reference among the add-registered properties; its setter lambda
    * passes the value straight through.
    */
   private final Property node = add("node", ReferenceStrength.STRONG, ParameterNode::getNode, (ParameterNode n, ChildNode v) -> n.setNode(v),
      ParameterNode::addNodeListener, ParameterNode::removeNodeListener);
   /**
    * Some weak references narrow the value before setting it: a Modulator is cast to Item here and
    * a Target2 to TargetLookupKey below, so a value that is not of that type throws
    * ClassCastException.
    */
   private final Property modulator = add("modulator", ReferenceStrength.WEAK, ParameterNode::getModulator, (ParameterNode n, Modulator v) -> n.setModulator((Item) v),
      ParameterNode::addModulatorListener, ParameterNode::removeModulatorListener);
   private final Property modulatorState = add("modulatorState", ReferenceStrength.WEAK, ParameterNode::getModulatorState, (ParameterNode n, ModulatorState v) -> n.setModulatorState(v),
      ParameterNode::addModulatorStateListener, ParameterNode::removeModulatorStateListener);
   private final Property parameter = add("parameter", ReferenceStrength.WEAK, ParameterNode::getParameter, (ParameterNode n, ChildParameter v) -> n.setParameter(v),
      ParameterNode::addParameterListener, ParameterNode::removeParameterListener);
   private final Property target = add("target", ReferenceStrength.WEAK, ParameterNode::getTarget, (ParameterNode n, Target2 v) -> n.setTarget((TargetLookupKey) v),
      ParameterNode::addTargetListener, ParameterNode::removeTargetListener);
   /**
    * The dispatch methods below compare against getId() of these properties, so the ids 22 to 26
    * set here decide which branch handles a call.
    */
   private final Property states = list("states", 22);
   private final Property nodes = list("nodes", 23);
   private final Property modulators = list("modulators", 24);
   private final Property devices = list("devices", 25);
   private final Property lanes = list("lanes", 26);
   /**
    * Ids 27 and 28 are not tested by any dispatch method here, so calls for the branches go to the
    * superclass.
    */
   private final Property branchA = new Property("branchA", 27, this, ReferenceStrength.STRONG, false);
   private final Property branchB = new Property("branchB", 28, this, ReferenceStrength.STRONG, false);

   private PropertyIds()
   {
      super("parameter_node", 0);
   }

   /**
    * Every list property is strong and passes true as the last argument, where the two branch
    * properties pass false.
    */
   private Property list(String name, int id)
   {
      return new Property(name, id, this, ReferenceStrength.STRONG, true);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a new ParameterNodeCopy on each call.
      return new ParameterNodeCopy();
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      // List.remove(Object) drops the first entry equal to uuid and leaves the list unchanged if
      // the superclass did not collect it.
      into.remove(uuid);
      // The lists go last, in a fixed order, and branchA and branchB are not appended. List.of is
      // immutable, but addAll only copies its elements into the caller's list.
      into.addAll(List.of(states, nodes, modulators, devices, lanes));
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      // An object that is not a ParameterNode throws ClassCastException before any id is checked.
      ParameterNode node = (ParameterNode) object;
      if (propertyId == states.getId())
         return node.getStates();
      if (propertyId == nodes.getId())
         return node.getNodes();
      if (propertyId == modulators.getId())
         return node.getModulators();
      if (propertyId == devices.getId())
         return node.getDevices();
      if (propertyId == lanes.getId())
         return node.getLanes();
      // For example, id 26 returns node.getLanes(), while an add-registered property's id matches
      // none of 22 to 26 and lands here.
      return super.getValue(object, propertyId);
   }

   @Override
   public void insertChild(ChainContext object, int propertyId, int index, Object child)
   {
      ParameterNode node = (ParameterNode) object;
      // The child is cast to the list's element type, so a child of the wrong type fails with
      // ClassCastException. States, modulators and devices go through insert methods and nodes and
      // lanes through add methods, each taking the child before the index.
      if (propertyId == states.getId())
         node.insertState((ModulatorState) child, index);
      else if (propertyId == nodes.getId())
         node.addNode((ChildNode) child, index);
      else if (propertyId == modulators.getId())
         node.insertModulator((Modulator) child, index);
      else if (propertyId == devices.getId())
         node.insertDevice((Device2) child, index);
      else if (propertyId == lanes.getId())
         node.addLane((Lane2) child, index);
      else
         super.insertChild(object, propertyId, index, child);
   }

   @Override
   public void removeChild(ChainContext object, int propertyId, int index)
   {
      ParameterNode node = (ParameterNode) object;
      // Each branch first looks up the child at the index, then passes it, the index and false.
      // For example, removeChild(obj, 24, 2) calls node.removeModulatorAt(node.getModulatorAt(2),
      // 2, false).
      if (propertyId == states.getId())
         node.removeStateAt(node.getStateAt(index), index, false);
      else if (propertyId == nodes.getId())
         node.removeNodeAt(node.getNodeAt(index), index, false);
      else if (propertyId == modulators.getId())
         node.removeModulatorAt(node.getModulatorAt(index), index, false);
      else if (propertyId == devices.getId())
         node.removeDeviceAt(node.getDeviceAt(index), index, false);
      else if (propertyId == lanes.getId())
         node.removeLaneAt(node.getLaneAt(index), index, false);
      else
         super.removeChild(object, propertyId, index);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      ParameterNode node = (ParameterNode) object;
      // A listener for a list id is cast to ChildListener, so it must implement that interface.
      if (propertyId == states.getId())
         node.addStateListener((ChildListener) listener);
      else if (propertyId == nodes.getId())
         node.addNodesListener((ChildListener) listener);
      else if (propertyId == modulators.getId())
         node.addModulatorsListener((ChildListener) listener);
      else if (propertyId == devices.getId())
         node.addDeviceListener((ChildListener) listener);
      else if (propertyId == lanes.getId())
         node.addLaneListener((ChildListener) listener);
      else
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      ParameterNode node = (ParameterNode) object;
      // Mirrors addListener id by id, so a list listener is removed through the same list method
      // pair it was added with.
      if (propertyId == states.getId())
         node.removeStateListener((ChildListener) listener);
      else if (propertyId == nodes.getId())
         node.removeNodesListener((ChildListener) listener);
      else if (propertyId == modulators.getId())
         node.removeModulatorsListener((ChildListener) listener);
      else if (propertyId == devices.getId())
         node.removeDeviceListener((ChildListener) listener);
      else if (propertyId == lanes.getId())
         node.removeLaneListener((ChildListener) listener);
      else
         super.removeListener(object, propertyId, listener);
   }

   /**
    * The accessors return final fields, so each call hands back the same Property instance that
    * the dispatch methods compare ids against.
    */
   public Property amount()
   {
      return amount;
   }

   public Property name()
   {
      return name;
   }

   public Property label()
   {
      return label;
   }

   public Property title()
   {
      return title;
   }

   public Property caption()
   {
      return caption;
   }

   public Property description()
   {
      return description;
   }

   /**
    * Still reachable here, although collectProperties leaves uuid out of the collected list.
    */
   public Property uuid()
   {
      return uuid;
   }

   public Property position()
   {
      return position;
   }

   public Property value()
   {
      return value;
   }

   public Property scale()
   {
      return scale;
   }

   public Property offset()
   {
      return offset;
   }

   public Property weight()
   {
      return weight;
   }

   public Property base()
   {
      return base;
   }

   public Property delta()
   {
      return delta;
   }

   public Property mode()
   {
      return mode;
   }

   public Property order()
   {
      return order;
   }

   public Property node()
   {
      return node;
   }

   public Property modulator()
   {
      return modulator;
   }

   public Property modulatorState()
   {
      return modulatorState;
   }

   public Property parameter()
   {
      return parameter;
   }

   public Property target()
   {
      return target;
   }

   /**
    * The list properties returned from here on carry the fixed ids 22 to 26 that getValue,
    * insertChild, removeChild and the listener methods test for.
    */
   public Property states()
   {
      return states;
   }

   public Property nodes()
   {
      return nodes;
   }

   public Property modulators()
   {
      return modulators;
   }

   public Property devices()
   {
      return devices;
   }

   public Property lanes()
   {
      return lanes;
   }

   /**
    * The branch properties are handed out here but are not appended in collectProperties.
    */
   public Property branchA()
   {
      return branchA;
   }

   public Property branchB()
   {
      return branchB;
   }
}
