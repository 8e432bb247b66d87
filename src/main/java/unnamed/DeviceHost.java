package unnamed;

import java.util.List;

/**
 * What holds devices: it switches them on and off through a {@link DeviceVisitor}.
 */
public interface DeviceHost
{
   List getChildren();

   /** Switches on or off each device that may be switched. */
   default void setDevicesActive(boolean active)
   {
      new DeviceVisitor(this).visit(getChildren(), active);
   }
}
