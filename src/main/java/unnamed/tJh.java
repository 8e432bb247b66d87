package unnamed;

/** An entry of the "float_core" module. */
public final class tJh extends TypeDescriptor {
   public static final tJh yEy = new tJh();

   private tJh() {
      super("tJh", 0);
   }
}
