package unnamed;

/** An entry of the "float_core" module. */
public final class qfy extends TypeDescriptor {
   public static final qfy OVK = new qfy();

   private qfy() {
      super("qfy", 0);
   }
}
