package unnamed;

import com.drarovan.ramona.core.CopyFactory;

/**
 * The branch {@link ParameterSet} creates: once created it creates its four bindings through
 * their types in its own document and binds them. Its self view is a copy; refreshing or
 * reloading it tells its listeners and document that it changed.
 */
public class SelfView extends AbstractBranch implements Item2, EventSource
{
   @Override
   protected void onCreated()
   {
      bindAll();
   }

   @Override
   public ParameterSet parameters()
   {
      return ParameterSet.INSTANCE;
   }

   @Override
   public SelfView asSelf()
   {
      return new CopyFactory().copy(this);
   }

   @Override
   protected void onRefresh()
   {
      fireChangeEvent();
   }

   @Override
   protected void onReload()
   {
      fireChangeEvent();
   }

   @Override
   protected MuteBinding createMuteBinding()
   {
      return (MuteBinding) MuteBinding.TYPE.createInstance(getDocument());
   }

   @Override
   protected SoloBinding createSoloBinding()
   {
      return (SoloBinding) SoloBinding.TYPE.createInstance(getDocument());
   }

   @Override
   protected ArmBinding createArmBinding()
   {
      return (ArmBinding) ArmBinding.TYPE.createInstance(getDocument());
   }

   @Override
   protected DeviceListBinding createDevicesBinding()
   {
      return (DeviceListBinding) DeviceListBinding.TYPE.createInstance(getDocument());
   }
}
