package unnamed;

/** An entry of the "float_core" module. */
public final class TOd extends TypeDescriptor {
   public static final TOd VGq = new TOd();

   private TOd() {
      super("TOd", 0);
   }
}
