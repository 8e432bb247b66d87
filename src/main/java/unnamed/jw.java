package unnamed;

/** An entry of the "float_core" module. */
public final class jw extends TypeDescriptor {
   public static final jw OVK = new jw();

   private jw() {
      super("jw", 0);
   }
}
