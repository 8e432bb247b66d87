package unnamed;

/** An entry of the "float_core" module. */
public final class tOo extends TypeDescriptor {
   public static final tOo TM = new tOo();

   private tOo() {
      super("tOo", 0);
   }
}
