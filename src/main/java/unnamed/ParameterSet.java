/*
 * A singleton descriptor that registers the properties of an AbstractBranch in declaration order.
 * First come four scalar properties and two lists, each bound to AbstractBranch getters, setters
 * and listener methods. Then come seven id-only properties numbered from a counter. Callers reach
 * each Property through its accessor, and createChainContext gives the core a new SelfView
 * whenever it needs a fresh branch. Instance fields initialize top to bottom after the superclass
 * constructor, so the add calls, then the counter, then the id calls must keep this order.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link SelfView}: a branch's flags and index, read, written and observed by id,
 * its device and child lists, whose children are inserted and removed by id, and the ids of its
 * bindings and events; it creates the branches.
 */
public final class ParameterSet extends TableDescriptor<AbstractBranch> implements Named, Linkable
{
   public static final ParameterSet INSTANCE = new ParameterSet();

   private final Property muteChanged = add("muteChanged", AbstractBranch::isMuted, AbstractBranch::setMuted, AbstractBranch::addMuteListener, AbstractBranch::removeMuteListener);
   private final Property soloChanged = add("soloChanged", AbstractBranch::isSoloed, AbstractBranch::setSoloed, AbstractBranch::addSoloListener, AbstractBranch::removeSoloListener);
   private final Property armChanged = add("armChanged", AbstractBranch::isArmed, AbstractBranch::applyArmed, AbstractBranch::addArmListener, AbstractBranch::removeArmListener);
   private final Property indexChanged = add("indexChanged", AbstractBranch::getIndex, AbstractBranch::setIndex, AbstractBranch::addIndexListener, AbstractBranch::removeIndexListener);
   /**
    * The device list is held with weak references, unlike the children. Its insert lambda casts
    * the item to Device, so inserting any other kind throws ClassCastException. Removal first
    * looks up the device at the index and passes both that device and the index on.
    */
   private final Property devicesChanged = addList("devices", ReferenceStrength.WEAK, AbstractBranch::getDevices, (branch, device, index) -> branch.insertDevice((Device) device, index),
      (branch, index) -> branch.removeDeviceAt(branch.getDevice(index), index), AbstractBranch::addDeviceListener, AbstractBranch::removeDeviceListener);
   /**
    * Children are strongly referenced and cast to ChildNode2 on insert. Removal fetches the child
    * at the index and passes false as the third argument of removeChildAt, whose meaning lies in
    * AbstractBranch.
    */
   private final Property childrenChanged = addList("children", ReferenceStrength.STRONG, AbstractBranch::getChildren, (branch, child, index) -> branch.insertChildAt((ChildNode2) child, index),
      (branch, index) -> branch.removeChildAt(branch.getChild(index), index, false), AbstractBranch::addChildListener, AbstractBranch::removeChildListener);
   /**
    * Counter for the id-only properties below; id pre-increments it, so mute gets 7, solo 8 and so
    * on up to eventFired at 13. It must stay above those fields: declared after them, their id
    * calls would count from the default 0, and the 6 would be assigned only afterwards.
    */
   private int ids = 6;
   private final Property mute = id("mute");
   private final Property solo = id("solo");
   private final Property arm = id("arm");
   private final Property devices = id("devices");
   private final Property orderChanged = id("orderChanged");
   private final Property eventChanged = id("eventChanged");
   private final Property eventFired = id("eventFired");

   private ParameterSet()
   {
      // The name "branch" and id 0 go to TableDescriptor; what the 0 means is decided there.
      super("branch", 0);
   }

   private Property id(String name)
   {
      // Each call takes the next number and always uses strong references and false for the last
      // flag.
      return new Property(name, ++ids, this, ReferenceStrength.STRONG, false);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Returns a new SelfView on each call; nothing is cached.
      return new SelfView();
   }

   public Property muteChanged()
   {
      return muteChanged;
   }

   public Property soloChanged()
   {
      return soloChanged;
   }

   public Property armChanged()
   {
      return armChanged;
   }

   public Property indexChanged()
   {
      return indexChanged;
   }

   public Property devicesChanged()
   {
      return devicesChanged;
   }

   public Property childrenChanged()
   {
      return childrenChanged;
   }

   public Property mute()
   {
      return mute;
   }

   public Property solo()
   {
      return solo;
   }

   public Property arm()
   {
      return arm;
   }

   public Property devices()
   {
      return devices;
   }

   public Property orderChanged()
   {
      return orderChanged;
   }

   public Property eventChanged()
   {
      return eventChanged;
   }

   public Property eventFired()
   {
      return eventFired;
   }
}
