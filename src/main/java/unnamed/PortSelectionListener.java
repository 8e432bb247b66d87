package unnamed;

/** Hears the port chosen in a MIDI port chooser; null for none. */
public interface PortSelectionListener
{
   void onPortSelected(MidiPortInfo port);
}
