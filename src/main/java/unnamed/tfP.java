package unnamed;

/** An entry of the "float_core" module. */
public final class tfP extends TypeDescriptor {
   public static final tfP yEy = new tfP();

   private tfP() {
      super("tfP", 0);
   }
}
