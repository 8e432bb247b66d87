package unnamed;

/** An entry of the "float_core" module. */
public final class wt extends TypeDescriptor {
   public static final wt OVK = new wt();

   private wt() {
      super("wt", 0);
   }
}
