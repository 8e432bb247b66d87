package unnamed;

/** An entry of the "float_core" module. */
public final class zRn extends TypeDescriptor {
   public static final zRn OVK = new zRn();

   private zRn() {
      super("zRn", 0);
   }
}
