/* Stand-in for the controller-extension API that extensions compile against (outside code): the members the program calls. */
package com.drarovan.extension.controller.api;

/** A clip an extension follows. */
public interface Clip
{
   String getName();
}
