package unnamed;

/** An entry of the "float_core" module. */
public final class xMP extends TypeDescriptor {
   public static final xMP duR = new xMP();

   private xMP() {
      super("xMP", 0);
   }
}
