package unnamed;

/** An entry of the "float_core" module. */
public final class agm extends TypeDescriptor {
   public static final agm yEy = new agm();

   private agm() {
      super("agm", 0);
   }
}
