package unnamed;

/** An entry of the "float_core" module. */
public final class btt extends TypeDescriptor {
   public static final btt TM = new btt();

   private btt() {
      super("btt", 0);
   }
}
