package unnamed;

/** An entry of the "float_core" module. */
public final class aQu extends TypeDescriptor {
   public static final aQu OVK = new aQu();

   private aQu() {
      super("aQu", 0);
   }
}
