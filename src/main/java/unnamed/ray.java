package unnamed;

/** An entry of the "float_core" module. */
public final class ray extends TypeDescriptor {
   public static final ray TM = new ray();

   private ray() {
      super("ray", 0);
   }
}
