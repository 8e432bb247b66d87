package unnamed;

/** An entry of the "float_core" module. */
public final class dDn extends TypeDescriptor {
   public static final dDn TM = new dDn();

   private dDn() {
      super("dDn", 0);
   }
}
