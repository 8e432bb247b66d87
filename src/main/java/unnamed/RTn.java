package unnamed;

/** An entry of the "float_core" module. */
public final class RTn extends TypeDescriptor {
   public static final RTn OVK = new RTn();

   private RTn() {
      super("RTn", 0);
   }
}
