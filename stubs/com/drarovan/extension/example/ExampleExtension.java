/* Stand-in for a controller script: the README's example of an extension the program loads. */
package com.drarovan.extension.example;

import com.drarovan.extension.controller.api.Action;
import com.drarovan.extension.controller.api.ActionCategory;
import com.drarovan.extension.controller.api.Application;
import com.drarovan.extension.controller.api.Arpeggiator;
import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.DeviceBank;

/**
 * Lists the actions of each category, sets arpeggiator settings of a note input, undoes the last
 * one through the "undo" action, counts the active devices of the chain it follows, and prints
 * what it reads back.
 */
public class ExampleExtension extends ControllerExtension
{
   @Override
   public int getRequiredAPIVersion()
   {
      return 11;
   }

   @Override
   public void init(ControllerHost host)
   {
      Application application = host.createApplication();
      Action undo = null;
      for (ActionCategory category : application.getActionCategories())
         for (Action action : category.getActions())
         {
            System.out.println("extension: action " + category.getName() + "/" + action.getName());
            if (action.getId().equals("undo"))
               undo = action;
         }
      Arpeggiator arpeggiator = host.createNoteInput("Keys").arpeggiator();
      arpeggiator.mode().set("down-then-up");
      arpeggiator.rate().set(0.5);
      undo.invoke();
      DeviceBank bank = host.createDeviceBank();
      bank.setDeviceMatcher(host.createAndDeviceMatcher(host.createActiveDeviceMatcher()));
      System.out.println("extension: " + bank.itemCount() + " active devices in the followed chain");
      System.out.println("extension: arpeggiator mode " + arpeggiator.mode().get() + ", rate "
         + arpeggiator.rate().get() + " after undo");
   }
}
