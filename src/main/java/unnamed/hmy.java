package unnamed;

/** An entry of the "float_core" module. */
public final class hmy extends TypeDescriptor {
   public static final hmy OVK = new hmy();

   private hmy() {
      super("hmy", 0);
   }
}
