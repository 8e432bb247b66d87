package unnamed;

/** An entry of the "float_core" module. */
public final class IQm extends TypeDescriptor {
   public static final IQm duR = new IQm();

   private IQm() {
      super("IQm", 0);
   }
}
