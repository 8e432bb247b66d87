package unnamed;

/** An entry of the "float_core" module. */
public final class jap extends TypeDescriptor {
   public static final jap uZJ = new jap();

   private jap() {
      super("jap", 0);
   }
}
