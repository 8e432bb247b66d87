package unnamed;

/** Names by index; an index outside the table gets the first name. */
public final class NameTable {
   private final String[] names;

   public NameTable(String... names) {
      this.names = names;
   }

   public String nameOf(int index) {
      return index >= 0 && index < names.length ? names[index] : names[0];
   }
}
