package unnamed;

/** An entry of the "float_core" module. */
public final class vAR extends TypeDescriptor {
   public static final vAR OVK = new vAR();

   private vAR() {
      super("vAR", 0);
   }
}
