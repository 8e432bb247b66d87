package unnamed;

/** An entry of the "float_core" module. */
public final class yBI extends TypeDescriptor {
   public static final yBI TM = new yBI();

   private yBI() {
      super("yBI", 0);
   }
}
