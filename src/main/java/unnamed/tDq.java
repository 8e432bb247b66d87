package unnamed;

/** An entry of the "float_core" module. */
public final class tDq extends TypeDescriptor {
   public static final tDq yEy = new tDq();

   private tDq() {
      super("tDq", 0);
   }
}
