package unnamed;

/** An entry of the "float_core" module. */
public final class XUl extends TypeDescriptor {
   public static final XUl FGy = new XUl();

   private XUl() {
      super("XUl", 0);
   }
}
