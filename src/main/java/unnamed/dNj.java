package unnamed;

/** An entry of the "float_core" module. */
public final class dNj extends TypeDescriptor {
   public static final dNj OVK = new dNj();

   private dNj() {
      super("dNj", 0);
   }
}
