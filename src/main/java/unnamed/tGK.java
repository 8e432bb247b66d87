package unnamed;

/** An entry of the "float_core" module. */
public final class tGK extends TypeDescriptor {
   public static final tGK OVK = new tGK();

   private tGK() {
      super("tGK", 0);
   }
}
