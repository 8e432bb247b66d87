package unnamed;

/** An entry of the "float_core" module. */
public final class ui3 extends TypeDescriptor {
   public static final ui3 OVK = new ui3();

   private ui3() {
      super("ui3", 0);
   }
}
