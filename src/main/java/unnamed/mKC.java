package unnamed;

/** An entry of the "float_core" module. */
public final class mKC extends TypeDescriptor {
   public static final mKC TM = new mKC();

   private mKC() {
      super("mKC", 0);
   }
}
