package unnamed;

/** An entry of the "float_core" module. */
public final class NHq extends TypeDescriptor {
   public static final NHq TM = new NHq();

   private NHq() {
      super("NHq", 0);
   }
}
