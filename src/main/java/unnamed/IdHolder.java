package unnamed;

/** An entry of the "float_core" module. */
public final class IdHolder extends TypeDescriptor {
   public static final IdHolder Cp2 = new IdHolder();

   private IdHolder() {
      super("IdHolder", 0);
   }
}
