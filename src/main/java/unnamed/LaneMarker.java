/*
 * A time marker that carries a fixed instrument id plus a control name and switch state that can
 * be changed later.
 */
package unnamed;

/** A marker of a lane's control: its instrument id, name and switch state. */
public class LaneMarker extends TimeMarker
{
   private final String instrumentId;
   /**
    * Null until setName is called; the switch value likewise stays null until setSwitch.
    */
   private ControlName name;
   private SwitchValue switchValue;

   public LaneMarker(MarkerList<LaneMarker> ownerList, double time, String instrumentId)
   {
      // The owner list and time go to the TimeMarker base.
      super(ownerList, time);
      this.instrumentId = instrumentId;
   }

   public String getInstrumentId()
   {
      return instrumentId;
   }

   public ControlName getName()
   {
      return name;
   }

   public void setName(ControlName name)
   {
      this.name = name;
   }

   public SwitchValue getSwitch()
   {
      return switchValue;
   }

   public void setSwitch(SwitchValue value)
   {
      switchValue = value;
   }
}
