package unnamed;

import java.util.Map;

/**
 * The check of a finished file record: it names its file and has its uuid.
 */
public final class FileMetadataChecks
{
   private FileMetadataChecks()
   {
   }

   public static boolean isValid(Map<String, Object> fields)
   {
      return Asserts.check(fields.get("name") != null && fields.get("uuid") != null);
   }
}
