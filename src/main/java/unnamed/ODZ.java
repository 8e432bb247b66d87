package unnamed;

/** An entry of the "float_core" module. */
public final class ODZ extends TypeDescriptor {
   public static final ODZ OVK = new ODZ();

   private ODZ() {
      super("ODZ", 0);
   }
}
