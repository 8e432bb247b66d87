package unnamed;

/** An entry of the "float_core" module. */
public final class s3q extends TypeDescriptor {
   public static final s3q uZJ = new s3q();

   private s3q() {
      super("s3q", 0);
   }
}
