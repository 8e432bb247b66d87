package unnamed;

/** An entry of the "float_core" module. */
public final class M3e extends TypeDescriptor {
   public static final M3e TM = new M3e();

   private M3e() {
      super("M3e", 0);
   }
}
