package unnamed;

/** An entry of the "float_core" module. */
public final class jpE extends TypeDescriptor {
   public static final jpE OVK = new jpE();

   private jpE() {
      super("jpE", 0);
   }
}
