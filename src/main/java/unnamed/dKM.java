package unnamed;

/** An entry of the "float_core" module. */
public final class dKM extends TypeDescriptor {
   public static final dKM OVK = new dKM();

   private dKM() {
      super("dKM", 0);
   }
}
