package unnamed;

/** An entry of the "float_core" module. */
public final class ybd extends TypeDescriptor {
   public static final ybd TM = new ybd();

   private ybd() {
      super("ybd", 0);
   }
}
