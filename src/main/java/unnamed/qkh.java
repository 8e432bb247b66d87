package unnamed;

/** An entry of the "float_core" module. */
public final class qkh extends TypeDescriptor {
   public static final qkh OVK = new qkh();

   private qkh() {
      super("qkh", 0);
   }
}
