/* Stand-in for the controller-extension API that extensions compile against (outside code): the members the program calls. */
package com.drarovan.extension.controller.api;

/** The devices of a chain that a matcher lets through. */
public interface DeviceBank
{
   int itemCount();

   void setDeviceMatcher(DeviceMatcher matcher);
}
