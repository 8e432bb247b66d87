package unnamed;

/** An entry of the "float_core" module. */
public final class oHK extends TypeDescriptor {
   public static final oHK OVK = new oHK();

   private oHK() {
      super("oHK", 0);
   }
}
