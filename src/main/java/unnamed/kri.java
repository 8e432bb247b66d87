package unnamed;

/** An entry of the "float_core" module. */
public final class kri extends TypeDescriptor {
   public static final kri OVK = new kri();

   private kri() {
      super("kri", 0);
   }
}
