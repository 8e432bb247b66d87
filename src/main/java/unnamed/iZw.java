package unnamed;

/** An entry of the "float_core" module. */
public final class iZw extends TypeDescriptor {
   public static final iZw duR = new iZw();

   private iZw() {
      super("iZw", 0);
   }
}
