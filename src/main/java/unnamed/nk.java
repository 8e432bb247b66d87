package unnamed;

/** An entry of the "float_core" module. */
public final class nk extends TypeDescriptor {
   public static final nk OVK = new nk();

   private nk() {
      super("nk", 0);
   }
}
