package unnamed;

/** A browser entry for a preset: where it comes from and the category it is filed under. */
public class PresetEntry extends BrowserEntry {
   private AbstractContent content;
   private Object source;
   private String category;

   public static PresetEntry create(AbstractContent content, String name, String path, Object source, String category) {
      PresetEntry entry = new PresetEntry();
      entry.init(name, path);
      entry.content = content;
      entry.source = source;
      entry.category = category;
      return entry;
   }

   public AbstractContent getContent() {
      return content;
   }

   public Object getSource() {
      return source;
   }

   public String getCategory() {
      return category;
   }
}
