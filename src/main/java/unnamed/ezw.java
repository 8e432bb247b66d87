package unnamed;

/** An entry of the "float_core" module. */
public final class ezw extends TypeDescriptor {
   public static final ezw OVK = new ezw();

   private ezw() {
      super("ezw", 0);
   }
}
