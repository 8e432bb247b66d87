package unnamed;

/** An entry of the "float_core" module. */
public final class ENZ extends TypeDescriptor {
   public static final ENZ uZJ = new ENZ();

   private ENZ() {
      super("ENZ", 0);
   }
}
