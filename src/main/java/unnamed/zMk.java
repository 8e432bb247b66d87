package unnamed;

/** An entry of the "float_core" module. */
public final class zMk extends TypeDescriptor {
   public static final zMk OVK = new zMk();

   private zMk() {
      super("zMk", 0);
   }
}
