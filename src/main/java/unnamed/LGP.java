package unnamed;

/** An entry of the "float_core" module. */
public final class LGP extends TypeDescriptor {
   public static final LGP OVK = new LGP();

   private LGP() {
      super("LGP", 0);
   }
}
