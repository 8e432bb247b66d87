package unnamed;

/** An entry of the "float_core" module. */
public final class awg extends TypeDescriptor {
   public static final awg OVK = new awg();

   private awg() {
      super("awg", 0);
   }
}
