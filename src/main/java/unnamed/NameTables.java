package unnamed;

/** The name tables that stored indexes are named from. */
public final class NameTables {
   /** Preset categories, by the device categories of the library metadata; 0 is unknown. */
   public static final NameTable CATEGORY_NAMES = new NameTable("Unknown", "Synth", "Drum", "Delay", "Reverb",
      "Dynamics", "EQ", "Filter", "Destruction", "Audio FX", "Analysis", "Note FX", "Utility");

   private NameTables() {
   }
}
