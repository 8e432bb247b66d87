package unnamed;

/** An entry of the "float_core" module. */
public final class bqg extends TypeDescriptor {
   public static final bqg TM = new bqg();

   private bqg() {
      super("bqg", 0);
   }
}
