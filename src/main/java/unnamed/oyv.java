package unnamed;

/** An entry of the "float_core" module. */
public final class oyv extends TypeDescriptor {
   public static final oyv duR = new oyv();

   private oyv() {
      super("oyv", 0);
   }
}
