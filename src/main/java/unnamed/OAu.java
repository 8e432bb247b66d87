package unnamed;

/** An entry of the "float_core" module. */
public final class OAu extends TypeDescriptor {
   public static final OAu OVK = new OAu();

   private OAu() {
      super("OAu", 0);
   }
}
