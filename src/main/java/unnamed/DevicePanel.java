package unnamed;

import com.drarovan.ramona.core.AtomController;

/**
 * The device panel placeholder of DevicePanelAtom: model, view and controller in one. The shared
 * panel lives in no document.
 */
public class DevicePanel extends NamedElement implements AtomModel, AtomView, AtomController
{
   private static DevicePanel instance;

   public static DevicePanel getInstance()
   {
      if (instance == null)
         instance = new DevicePanel();
      return instance;
   }
}
