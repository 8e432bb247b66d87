package unnamed;

/** An entry of the "float_core" module. */
public final class oQe extends TypeDescriptor {
   public static final oQe OVK = new oQe();

   private oQe() {
      super("oQe", 0);
   }
}
