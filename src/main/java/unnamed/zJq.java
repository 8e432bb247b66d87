package unnamed;

/** An entry of the "float_core" module. */
public final class zJq extends TypeDescriptor {
   public static final zJq OVK = new zJq();

   private zJq() {
      super("zJq", 0);
   }
}
