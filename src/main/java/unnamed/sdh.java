package unnamed;

/** An entry of the "float_core" module. */
public final class sdh extends TypeDescriptor {
   public static final sdh OVK = new sdh();

   private sdh() {
      super("sdh", 0);
   }
}
