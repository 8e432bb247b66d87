package unnamed;

/** An entry of the "float_core" module. */
public final class nrk extends TypeDescriptor {
   public static final nrk OVK = new nrk();

   private nrk() {
      super("nrk", 0);
   }
}
