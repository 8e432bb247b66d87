/* Stand-in for the controller-extension API that extensions compile against (outside code): the members the program calls. */
package com.drarovan.extension.controller.api;

/** A controller extension; the program finds extensions with java.util.ServiceLoader. */
public abstract class ControllerExtension
{
   /** The API version the extension is written against. */
   public abstract int getRequiredAPIVersion();

   public abstract void init(ControllerHost host);
}
