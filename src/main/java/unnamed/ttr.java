package unnamed;

/** An entry of the "float_core" module. */
public final class ttr extends TypeDescriptor {
   public static final ttr OVK = new ttr();

   private ttr() {
      super("ttr", 0);
   }
}
