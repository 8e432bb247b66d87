package unnamed;

/** An entry of the "float_core" module. */
public final class MrA extends TypeDescriptor {
   public static final MrA duR = new MrA();

   private MrA() {
      super("MrA", 0);
   }
}
