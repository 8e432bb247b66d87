package unnamed;

/** An entry of the "float_core" module. */
public final class vck extends TypeDescriptor {
   public static final vck L2 = new vck();

   private vck() {
      super("vck", 0);
   }
}
