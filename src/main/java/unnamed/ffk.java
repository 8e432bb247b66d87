package unnamed;

/** An entry of the "float_core" module. */
public final class ffk extends TypeDescriptor {
   public static final ffk OVK = new ffk();

   private ffk() {
      super("ffk", 0);
   }
}
