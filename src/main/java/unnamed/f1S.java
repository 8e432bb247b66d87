package unnamed;

/** An entry of the "float_core" module. */
public final class f1S extends TypeDescriptor {
   public static final f1S yEy = new f1S();

   private f1S() {
      super("f1S", 0);
   }
}
