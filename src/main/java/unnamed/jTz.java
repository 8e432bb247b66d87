package unnamed;

/** An entry of the "float_core" module. */
public final class jTz extends TypeDescriptor {
   public static final jTz OVK = new jTz();

   private jTz() {
      super("jTz", 0);
   }
}
