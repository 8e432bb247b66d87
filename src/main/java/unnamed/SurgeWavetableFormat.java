/*
 * Singleton descriptor for wavetable files with a fixed name, one extension and one MIME type; the
 * private constructor leaves getInstance as the only source of the shared instance.
 */
package unnamed;

public final class SurgeWavetableFormat extends FileFormatBase {

   private static final SurgeWavetableFormat INSTANCE = new SurgeWavetableFormat();

   private static final String[] EXTENSIONS = new String[]{"wt"};
   private static final String[] MIME_TYPES = new String[]{"audio/x-wavetable"};

   private SurgeWavetableFormat() {
   }

   public static SurgeWavetableFormat getInstance() {
      return INSTANCE;
   }

   @Override
   public String[] getExtensions() {
      // Returns the shared array, so writing to it alters every later result.
      return EXTENSIONS;
   }

   @Override
   public String[] getMimeTypes() {
      return MIME_TYPES;
   }

   @Override
   public String getName() {
      return "Surge Wavetable";
   }

}
