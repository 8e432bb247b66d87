package unnamed;

/** An entry of the "float_core" module. */
public final class ANs extends TypeDescriptor {
   public static final ANs OVK = new ANs();

   private ANs() {
      super("ANs", 0);
   }
}
