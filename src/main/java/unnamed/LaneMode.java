package unnamed;

/** How a track's lanes are shown: one standard lane, or the comping takes. */
public enum LaneMode
{
   STANDARD("Standard"), COMPING("Comping");

   private final String displayName;

   LaneMode(String displayName)
   {
      this.displayName = displayName;
   }

   public String getDisplayName()
   {
      return displayName;
   }
}
