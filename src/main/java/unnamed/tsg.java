package unnamed;

/** An entry of the "float_core" module. */
public final class tsg extends TypeDescriptor {
   public static final tsg OVK = new tsg();

   private tsg() {
      super("tsg", 0);
   }
}
