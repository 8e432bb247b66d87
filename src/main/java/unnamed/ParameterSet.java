package unnamed;

import java.util.List;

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
   private final Property devicesChanged = new Property("devices", 5, this, ReferenceStrength.WEAK, true);
   private final Property childrenChanged = new Property("children", 6, this, ReferenceStrength.STRONG, true);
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
      super("branch", 0);
   }

   private Property id(String name)
   {
      return new Property(name, ++ids, this, ReferenceStrength.STRONG, false);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new SelfView();
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      into.addAll(List.of(devicesChanged, childrenChanged));
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      AbstractBranch branch = (AbstractBranch) object;
      if (propertyId == devicesChanged.getId())
         return branch.getDevices();
      if (propertyId == childrenChanged.getId())
         return branch.getChildren();
      return super.getValue(object, propertyId);
   }

   @Override
   public void insertChild(ChainContext object, int propertyId, int index, Object child)
   {
      AbstractBranch branch = (AbstractBranch) object;
      if (propertyId == devicesChanged.getId())
         branch.insertDevice((Device) child, index);
      else if (propertyId == childrenChanged.getId())
         branch.insertChildAt((ChildNode2) child, index);
      else
         super.insertChild(object, propertyId, index, child);
   }

   @Override
   public void removeChild(ChainContext object, int propertyId, int index)
   {
      AbstractBranch branch = (AbstractBranch) object;
      if (propertyId == devicesChanged.getId())
         branch.removeDeviceAt(branch.getDevice(index), index);
      else if (propertyId == childrenChanged.getId())
         branch.removeChildAt(branch.getChild(index), index, false);
      else
         super.removeChild(object, propertyId, index);
   }

   @Override
   public void addListener(ChainContext object, int propertyId, Object listener)
   {
      AbstractBranch branch = (AbstractBranch) object;
      if (propertyId == devicesChanged.getId())
         branch.addDeviceListener((ChildListener) listener);
      else if (propertyId == childrenChanged.getId())
         branch.addChildListener((ChildListener) listener);
      else
         super.addListener(object, propertyId, listener);
   }

   @Override
   public void removeListener(ChainContext object, int propertyId, Object listener)
   {
      AbstractBranch branch = (AbstractBranch) object;
      if (propertyId == devicesChanged.getId())
         branch.removeDeviceListener((ChildListener) listener);
      else if (propertyId == childrenChanged.getId())
         branch.removeChildListener((ChildListener) listener);
      else
         super.removeListener(object, propertyId, listener);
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
