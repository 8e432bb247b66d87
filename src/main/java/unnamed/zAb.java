package unnamed;

/** An entry of the "float_core" module. */
public final class zAb extends TypeDescriptor {
   public static final zAb TM = new zAb();

   private zAb() {
      super("zAb", 0);
   }
}
