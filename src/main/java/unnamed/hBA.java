package unnamed;

/** An entry of the "float_core" module. */
public final class hBA extends TypeDescriptor {
   public static final hBA TM = new hBA();

   private hBA() {
      super("hBA", 0);
   }
}
