package unnamed;

/** An entry of the "float_core" module. */
public final class mfa extends TypeDescriptor {
   public static final mfa OVK = new mfa();

   private mfa() {
      super("mfa", 0);
   }
}
