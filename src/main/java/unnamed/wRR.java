package unnamed;

/** An entry of the "float_core" module. */
public final class wRR extends TypeDescriptor {
   public static final wRR OVK = new wRR();

   private wRR() {
      super("wRR", 0);
   }
}
