package unnamed;

/** An entry of the "float_core" module. */
public final class vHy extends TypeDescriptor {
   public static final vHy TM = new vHy();

   private vHy() {
      super("vHy", 0);
   }
}
