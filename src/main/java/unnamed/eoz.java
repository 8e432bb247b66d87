package unnamed;

/** An entry of the "float_core" module. */
public final class eoz extends TypeDescriptor {
   public static final eoz OVK = new eoz();

   private eoz() {
      super("eoz", 0);
   }
}
