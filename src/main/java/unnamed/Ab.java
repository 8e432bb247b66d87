package unnamed;

/** An entry of the "float_core" module. */
public final class Ab extends TypeDescriptor {
   public static final Ab OVK = new Ab();

   private Ab() {
      super("Ab", 0);
   }
}
