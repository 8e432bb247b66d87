package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.extension.controller.api.HardwareAction;

/**
 * A control of the hardware that triggers what is bound to it when it fires.
 */
public class HardwareActionHandle implements HardwareAction
{
   final List<ActionBackend> bound = new ArrayList<>();

   public void fire(double value)
   {
      for (ActionBackend backend : new ArrayList<>(bound))
         backend.invokedByHardwareAction(value);
   }
}
