package unnamed;

/**
 * The content kind of a plain file.
 */
public final class FileKind implements ContentKind
{
   private static final FileKind KIND = new FileKind();

   private FileKind()
   {
   }

   public static FileKind get()
   {
      return KIND;
   }

   @Override
   public String toString()
   {
      return "file";
   }
}
