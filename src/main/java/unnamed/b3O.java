package unnamed;

/** An entry of the "float_core" module. */
public final class b3O extends TypeDescriptor {
   public static final b3O OVK = new b3O();

   private b3O() {
      super("b3O", 0);
   }
}
