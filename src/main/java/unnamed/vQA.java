package unnamed;

/** An entry of the "float_core" module. */
public final class vQA extends TypeDescriptor {
   public static final vQA OVK = new vQA();

   private vQA() {
      super("vQA", 0);
   }
}
