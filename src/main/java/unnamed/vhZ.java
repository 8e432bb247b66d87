package unnamed;

/** An entry of the "float_core" module. */
public final class vhZ extends TypeDescriptor {
   public static final vhZ TM = new vhZ();

   private vhZ() {
      super("vhZ", 0);
   }
}
