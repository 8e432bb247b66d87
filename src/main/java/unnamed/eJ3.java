package unnamed;

/** An entry of the "float_core" module. */
public final class eJ3 extends TypeDescriptor {
   public static final eJ3 OVK = new eJ3();

   private eJ3() {
      super("eJ3", 0);
   }
}
