package unnamed;

/** An entry of the "float_core" module. */
public final class RCn extends TypeDescriptor {
   public static final RCn TM = new RCn();

   private RCn() {
      super("RCn", 0);
   }
}
