package unnamed;

/** An entry of the "float_core" module. */
public final class qxh extends TypeDescriptor {
   public static final qxh KV = new qxh();

   private qxh() {
      super("qxh", 0);
   }
}
