package unnamed;

/** An entry of the "float_core" module. */
public final class aAe extends TypeDescriptor {
   public static final aAe TM = new aAe();

   private aAe() {
      super("aAe", 0);
   }
}
