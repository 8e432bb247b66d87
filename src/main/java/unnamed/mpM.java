package unnamed;

/** An entry of the "float_core" module. */
public final class mpM extends TypeDescriptor {
   public static final mpM OVK = new mpM();

   private mpM() {
      super("mpM", 0);
   }
}
