/* Stand-in for the controller-extension API that extensions compile against (outside code): the members the program calls. */
package com.drarovan.extension.controller.api;

/** An enum setting, read and written by the string id of its value. */
public interface SettableEnumValue
{
   String get();

   void set(String id);
}
