package unnamed;

/** An entry of the "float_core" module. */
public final class qAt extends TypeDescriptor {
   public static final qAt OVK = new qAt();

   private qAt() {
      super("qAt", 0);
   }
}
