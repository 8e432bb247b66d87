package unnamed;

/** An entry of the "float_core" module. */
public final class emd extends TypeDescriptor {
   public static final emd OVK = new emd();

   private emd() {
      super("emd", 0);
   }
}
