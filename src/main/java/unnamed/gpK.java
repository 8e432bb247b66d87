package unnamed;

/** An entry of the "float_core" module. */
public final class gpK extends TypeDescriptor {
   public static final gpK TM = new gpK();

   private gpK() {
      super("gpK", 0);
   }
}
