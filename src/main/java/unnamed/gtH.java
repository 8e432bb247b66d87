package unnamed;

/** An entry of the "float_core" module. */
public final class gtH extends TypeDescriptor {
   public static final gtH OVK = new gtH();

   private gtH() {
      super("gtH", 0);
   }
}
