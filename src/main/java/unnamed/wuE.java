package unnamed;

/** An entry of the "float_core" module. */
public final class wuE extends TypeDescriptor {
   public static final wuE OVK = new wuE();

   private wuE() {
      super("wuE", 0);
   }
}
