package unnamed;

/** An entry of the "float_core" module. */
public final class vOM extends TypeDescriptor {
   public static final vOM TM = new vOM();

   private vOM() {
      super("vOM", 0);
   }
}
