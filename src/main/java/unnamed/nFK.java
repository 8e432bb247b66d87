package unnamed;

/** An entry of the "float_core" module. */
public final class nFK extends TypeDescriptor {
   public static final nFK OVK = new nFK();

   private nFK() {
      super("nFK", 0);
   }
}
