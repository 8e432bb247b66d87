package unnamed;

/** An entry of the "float_core" module. */
public final class mTe extends TypeDescriptor {
   public static final mTe OVK = new mTe();

   private mTe() {
      super("mTe", 0);
   }
}
