package unnamed;

/** An entry of the "float_core" module. */
public final class vex extends TypeDescriptor {
   public static final vex OVK = new vex();

   private vex() {
      super("vex", 0);
   }
}
