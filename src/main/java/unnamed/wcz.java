package unnamed;

/** An entry of the "float_core" module. */
public final class wcz extends TypeDescriptor {
   public static final wcz OVK = new wcz();

   private wcz() {
      super("wcz", 0);
   }
}
