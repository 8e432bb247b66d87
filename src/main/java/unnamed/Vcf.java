package unnamed;

/** An entry of the "float_core" module. */
public final class Vcf extends TypeDescriptor {
   public static final Vcf uZJ = new Vcf();

   private Vcf() {
      super("Vcf", 0);
   }
}
