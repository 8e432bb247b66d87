package unnamed;

/** An entry of the "float_core" module. */
public final class ydt extends TypeDescriptor {
   public static final ydt duR = new ydt();

   private ydt() {
      super("ydt", 0);
   }
}
