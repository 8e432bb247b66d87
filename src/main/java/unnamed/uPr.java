package unnamed;

/** An entry of the "float_core" module. */
public final class uPr extends TypeDescriptor {
   public static final uPr OVK = new uPr();

   private uPr() {
      super("uPr", 0);
   }
}
