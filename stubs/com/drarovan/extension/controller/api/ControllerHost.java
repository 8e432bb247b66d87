/* Stand-in for the controller-extension API that extensions compile against (outside code): the members the program calls. */
package com.drarovan.extension.controller.api;

/** What the program hands an extension: the objects it may reach. */
public interface ControllerHost
{
   Application createApplication();

   NoteInput createNoteInput(String name);

   /** A bank of the devices of the chain the extension follows. */
   DeviceBank createDeviceBank();

   /** The clip of the arranger at the track and slot, when it is selected. */
   Clip createArrangerCursorClip(int trackIndex, int slotIndex);

   DeviceMatcher createActiveDeviceMatcher();

   DeviceMatcher createAndDeviceMatcher(DeviceMatcher... matchers);
}
