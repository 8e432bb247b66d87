package unnamed;

/** An entry of the "float_core" module. */
public final class tZw extends TypeDescriptor {
   public static final tZw TM = new tZw();

   private tZw() {
      super("tZw", 0);
   }
}
