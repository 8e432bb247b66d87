package unnamed;

/** An entry of the "float_core" module. */
public final class R1Z extends TypeDescriptor {
   public static final R1Z yEy = new R1Z();

   private R1Z() {
      super("R1Z", 0);
   }
}
