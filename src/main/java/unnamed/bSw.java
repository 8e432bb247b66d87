package unnamed;

/** An entry of the "float_core" module. */
public final class bSw extends TypeDescriptor {
   public static final bSw OVK = new bSw();

   private bSw() {
      super("bSw", 0);
   }
}
