package unnamed;

/** An entry of the "float_core" module. */
public final class jZ1 extends TypeDescriptor {
   public static final jZ1 OVK = new jZ1();

   private jZ1() {
      super("jZ1", 0);
   }
}
