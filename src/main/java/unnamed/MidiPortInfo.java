package unnamed;

/** A MIDI port as a port chooser reports it. */
public interface MidiPortInfo
{
   String getName();
}
