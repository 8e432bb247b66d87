package unnamed;

/** An entry of the "float_core" module. */
public final class HSe extends TypeDescriptor {
   public static final HSe TM = new HSe();

   private HSe() {
      super("HSe", 0);
   }
}
