package unnamed;

/** An entry of the "float_core" module. */
public final class vNr extends TypeDescriptor {
   public static final vNr OVK = new vNr();

   private vNr() {
      super("vNr", 0);
   }
}
