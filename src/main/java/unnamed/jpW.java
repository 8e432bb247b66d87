package unnamed;

/** An entry of the "float_core" module. */
public final class jpW extends TypeDescriptor {
   public static final jpW yEy = new jpW();

   private jpW() {
      super("jpW", 0);
   }
}
