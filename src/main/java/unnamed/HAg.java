package unnamed;

/** An entry of the "float_core" module. */
public final class HAg extends TypeDescriptor {
   public static final HAg OVK = new HAg();

   private HAg() {
      super("HAg", 0);
   }
}
