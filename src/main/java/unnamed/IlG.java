package unnamed;

/** An entry of the "float_core" module. */
public final class IlG extends TypeDescriptor {
   public static final IlG oXi = new IlG();

   private IlG() {
      super("IlG", 0);
   }
}
