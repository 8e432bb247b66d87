package unnamed;

/** An entry of the "float_core" module. */
public final class TypeInfo extends TypeDescriptor {
   public static final TypeInfo L2 = new TypeInfo();

   private TypeInfo() {
      super("TypeInfo", 0);
   }
}
