package unnamed;

/** An entry of the "float_core" module. */
public final class vp extends TypeDescriptor {
   public static final vp OVK = new vp();

   private vp() {
      super("vp", 0);
   }
}
