package unnamed;

/** An entry of the "float_core" module. */
public final class T1I extends TypeDescriptor {
   public static final T1I OVK = new T1I();

   private T1I() {
      super("T1I", 0);
   }
}
