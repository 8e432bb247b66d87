package unnamed;

/** An entry of the "float_core" module. */
public final class cCH extends TypeDescriptor {
   public static final cCH VGq = new cCH();

   private cCH() {
      super("cCH", 0);
   }
}
