package unnamed;

/** An entry of the "float_core" module. */
public final class cno extends TypeDescriptor {
   public static final cno OVK = new cno();

   private cno() {
      super("cno", 0);
   }
}
