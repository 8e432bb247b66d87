package unnamed;

/** An entry of the "float_core" module. */
public final class ksx extends TypeDescriptor {
   public static final ksx OVK = new ksx();

   private ksx() {
      super("ksx", 0);
   }
}
