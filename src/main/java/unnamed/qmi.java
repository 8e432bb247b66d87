package unnamed;

/** An entry of the "float_core" module. */
public final class qmi extends TypeDescriptor {
   public static final qmi OVK = new qmi();

   private qmi() {
      super("qmi", 0);
   }
}
