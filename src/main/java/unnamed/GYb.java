package unnamed;

/** An entry of the "float_core" module. */
public final class GYb extends TypeDescriptor {
   public static final GYb OVK = new GYb();

   private GYb() {
      super("GYb", 0);
   }
}
