package unnamed;

/** An entry of the "float_core" module. */
public final class tVk extends TypeDescriptor {
   public static final tVk OVK = new tVk();

   private tVk() {
      super("tVk", 0);
   }
}
