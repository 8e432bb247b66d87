package unnamed;

/** An entry of the "float_core" module. */
public final class gnE extends TypeDescriptor {
   public static final gnE OVK = new gnE();

   private gnE() {
      super("gnE", 0);
   }
}
