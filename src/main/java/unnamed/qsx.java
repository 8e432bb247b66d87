package unnamed;

/** An entry of the "float_core" module. */
public final class qsx extends TypeDescriptor {
   public static final qsx OVK = new qsx();

   private qsx() {
      super("qsx", 0);
   }
}
