package unnamed;

/** An entry of the "float_core" module. */
public final class yBh extends TypeDescriptor {
   public static final yBh OVK = new yBh();

   private yBh() {
      super("yBh", 0);
   }
}
