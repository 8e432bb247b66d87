package unnamed;

/** An entry of the "float_core" module. */
public final class oSF extends TypeDescriptor {
   public static final oSF OVK = new oSF();

   private oSF() {
      super("oSF", 0);
   }
}
