package unnamed;

/** An entry of the "float_core" module. */
public final class lv extends TypeDescriptor {
   public static final lv OVK = new lv();

   private lv() {
      super("lv", 0);
   }
}
