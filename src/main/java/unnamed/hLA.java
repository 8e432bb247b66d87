package unnamed;

/** An entry of the "float_core" module. */
public final class hLA extends TypeDescriptor {
   public static final hLA TM = new hLA();

   private hLA() {
      super("hLA", 0);
   }
}
