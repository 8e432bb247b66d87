package unnamed;

/** An entry of the "float_core" module. */
public final class YLe extends TypeDescriptor {
   public static final YLe OVK = new YLe();

   private YLe() {
      super("YLe", 0);
   }
}
