package unnamed;

/** An entry of the "float_core" module. */
public final class UsH extends TypeDescriptor {
   public static final UsH duR = new UsH();

   private UsH() {
      super("UsH", 0);
   }
}
