package unnamed;

/** An entry of the "float_core" module. */
public final class qVk extends TypeDescriptor {
   public static final qVk duR = new qVk();

   private qVk() {
      super("qVk", 0);
   }
}
