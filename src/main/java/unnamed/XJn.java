package unnamed;

/** An entry of the "float_core" module. */
public final class XJn extends TypeDescriptor {
   public static final XJn TM = new XJn();

   private XJn() {
      super("XJn", 0);
   }
}
