package unnamed;

/** A file format the program reads: its name, file extensions and MIME types. */
public abstract class FileFormatBase {
   public abstract String getName();

   public abstract String[] getExtensions();

   public abstract String[] getMimeTypes();
}
