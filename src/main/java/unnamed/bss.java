package unnamed;

/** An entry of the "float_core" module. */
public final class bss extends TypeDescriptor {
   public static final bss OVK = new bss();

   private bss() {
      super("bss", 0);
   }
}
