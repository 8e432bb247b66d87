package unnamed;

/** An entry of the "float_core" module. */
public final class mUW extends TypeDescriptor {
   public static final mUW OVK = new mUW();

   private mUW() {
      super("mUW", 0);
   }
}
