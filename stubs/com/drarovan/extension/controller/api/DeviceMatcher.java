/* Stand-in for the controller-extension API that extensions compile against (outside code): the members the program calls. */
package com.drarovan.extension.controller.api;

/** Decides which devices a device bank shows; the host creates them. */
public interface DeviceMatcher
{
}
