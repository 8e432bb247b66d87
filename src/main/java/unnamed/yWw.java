package unnamed;

/** An entry of the "float_core" module. */
public final class yWw extends TypeDescriptor {
   public static final yWw Wfn = new yWw();

   private yWw() {
      super("yWw", 0);
   }
}
