package unnamed;

/** An entry of the "float_core" module. */
public final class yh extends TypeDescriptor {
   public static final yh OVK = new yh();

   private yh() {
      super("yh", 0);
   }
}
