package unnamed;

/** An entry of the "float_core" module. */
public final class wqn extends TypeDescriptor {
   public static final wqn OVK = new wqn();

   private wqn() {
      super("wqn", 0);
   }
}
