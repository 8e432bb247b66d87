package unnamed;

/** An entry of the "float_core" module. */
public final class kVn extends TypeDescriptor {
   public static final kVn OVK = new kVn();

   private kVn() {
      super("kVn", 0);
   }
}
