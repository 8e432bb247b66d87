package unnamed;

/** An entry of the "float_core" module. */
public final class qa2 extends TypeDescriptor {
   public static final qa2 yEy = new qa2();

   private qa2() {
      super("qa2", 0);
   }
}
