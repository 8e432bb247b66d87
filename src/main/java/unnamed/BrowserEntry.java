package unnamed;

/** An entry that the library browser shows: its name and path. */
public abstract class BrowserEntry {
   private String name;
   private String path;

   protected void init(String name, String path) {
      this.name = name;
      this.path = path;
   }

   public String getName() {
      return name;
   }

   public String getPath() {
      return path;
   }
}
