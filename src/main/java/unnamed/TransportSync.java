package unnamed;

/**
 * What a document's transport follows: nothing, the network tempo link (which it joins while it
 * follows it) or MIDI clock through its clock receiver.
 */
public class TransportSync
{
   public enum Source
   {
      NONE, LINK, MIDI_CLOCK
   }

   private final ClockReceiver clockReceiver = new ClockReceiver();
   private final TempoLink link = new TempoLink();
   private Source source = Source.NONE;

   public ClockReceiver getClockReceiver()
   {
      return clockReceiver;
   }

   public TempoLink getLink()
   {
      return link;
   }

   public Source getSource()
   {
      return source;
   }

   public void disableSync()
   {
      follow(Source.NONE);
   }

   public void syncToLink()
   {
      follow(Source.LINK);
   }

   public void syncToMidiClock()
   {
      follow(Source.MIDI_CLOCK);
   }

   private void follow(Source source)
   {
      this.source = source;
      if (source == Source.LINK)
         link.join();
      else
         link.leave();
   }
}
