/*
 * Reads an onsets file into an OnsetsResult.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** An onsets analysis file: one onset time in seconds a line. */
public final class OnsetsFile
{
   private OnsetsFile()
   {
   }

   public static OnsetsResult read(File file) throws IOException
   {
      try
      {
         // Skips blank lines and trims each other line, so " 1.5 " reads as 1.5; times keep their
         // file order.
         return new OnsetsResult(Files.readAllLines(file.toPath()).stream().filter(l -> !l.isBlank())
            .map(l -> Double.valueOf(l.trim())).toList());
      }
      catch (NumberFormatException e)
      {
         // A malformed line surfaces as an IOException, like an unreadable file.
         throw new IOException("not an onset time: " + e.getMessage());
      }
   }
}
