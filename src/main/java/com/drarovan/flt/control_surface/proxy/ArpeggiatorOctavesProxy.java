package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Arpeggiator;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;

/**
 * The octaves setting of an arpeggiator, which is also its parent.
 */
class ArpeggiatorOctavesProxy extends SettableIntegerValueProxy
{
   ArpeggiatorOctavesProxy(ControlSurfaceObject parent, Arpeggiator arpeggiator, int octaves)
   {
      super(parent, octaves);
   }
}
