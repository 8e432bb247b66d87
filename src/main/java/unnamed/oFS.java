package unnamed;

/** An entry of the "float_core" module. */
public final class oFS extends TypeDescriptor {
   public static final oFS TM = new oFS();

   private oFS() {
      super("oFS", 0);
   }
}
