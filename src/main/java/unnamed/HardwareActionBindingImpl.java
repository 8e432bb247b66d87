package unnamed;

import com.drarovan.extension.controller.api.HardwareActionBinding;

/**
 * Binds a hardware action to what it triggers, until the binding is removed.
 */
public class HardwareActionBindingImpl implements HardwareActionBinding
{
   private final HardwareActionHandle hardwareAction;
   private final ActionBackend backend;

   public HardwareActionBindingImpl(HardwareActionHandle hardwareAction, ActionBackend backend)
   {
      this.hardwareAction = hardwareAction;
      this.backend = backend;
      hardwareAction.bound.add(backend);
   }

   @Override
   public void removeBinding()
   {
      hardwareAction.bound.remove(backend);
   }
}
