package unnamed;

/** An entry of the "float_core" module. */
public final class vRw extends TypeDescriptor {
   public static final vRw yEy = new vRw();

   private vRw() {
      super("vRw", 0);
   }
}
