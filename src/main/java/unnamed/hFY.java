package unnamed;

/** An entry of the "float_core" module. */
public final class hFY extends TypeDescriptor {
   public static final hFY TM = new hFY();

   private hFY() {
      super("hFY", 0);
   }
}
