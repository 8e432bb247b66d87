package unnamed;

/** An entry of the "float_core" module. */
public final class ojA extends TypeDescriptor {
   public static final ojA TM = new ojA();

   private ojA() {
      super("ojA", 0);
   }
}
