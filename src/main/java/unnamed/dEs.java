package unnamed;

/** An entry of the "float_core" module. */
public final class dEs extends TypeDescriptor {
   public static final dEs OVK = new dEs();

   private dEs() {
      super("dEs", 0);
   }
}
