package unnamed;

/** An entry of the "float_core" module. */
public final class drr extends TypeDescriptor {
   public static final drr yEy = new drr();

   private drr() {
      super("drr", 0);
   }
}
