package unnamed;

/** An entry of the "float_core" module. */
public final class jLb extends TypeDescriptor {
   public static final jLb TM = new jLb();

   private jLb() {
      super("jLb", 0);
   }
}
