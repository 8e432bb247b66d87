package unnamed;

/** An entry of the "float_core" module. */
public final class neo extends TypeDescriptor {
   public static final neo OVK = new neo();

   private neo() {
      super("neo", 0);
   }
}
