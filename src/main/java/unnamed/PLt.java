package unnamed;

/** An entry of the "float_core" module. */
public final class PLt extends TypeDescriptor {
   public static final PLt OVK = new PLt();

   private PLt() {
      super("PLt", 0);
   }
}
