package unnamed;

/** An entry of the "float_core" module. */
public final class pvk extends TypeDescriptor {
   public static final pvk OVK = new pvk();

   private pvk() {
      super("pvk", 0);
   }
}
