package unnamed;

/** An entry of the "float_core" module. */
public final class BJA extends TypeDescriptor {
   public static final BJA OVK = new BJA();

   private BJA() {
      super("BJA", 0);
   }
}
