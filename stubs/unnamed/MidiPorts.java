package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.prefs.MidiPort;

/**
 * Stands in for the system's MIDI input ports: it lists the ports given to it and finds them by
 * name.
 */
public class MidiPorts
{
   private final List<MidiPort> ports = new ArrayList<>();

   public void add(MidiPort port)
   {
      ports.add(port);
   }

   /** The first port of that name; null for none. */
   public MidiPort findByName(String name)
   {
      for (MidiPort port : ports)
         if (port.getName().equals(name))
            return port;
      return null;
   }
}
