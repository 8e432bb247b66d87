package unnamed;

/** An entry of the "float_core" module. */
public final class hzc extends TypeDescriptor {
   public static final hzc uZJ = new hzc();

   private hzc() {
      super("hzc", 0);
   }
}
