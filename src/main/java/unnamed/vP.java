package unnamed;

/** An entry of the "float_core" module. */
public final class vP extends TypeDescriptor {
   public static final vP OVK = new vP();

   private vP() {
      super("vP", 0);
   }
}
