package unnamed;

/** Builds a widget from a config: init, prepare, then finish gives the result. */
public abstract class BuilderBase {
   protected Config config;
   private boolean prepared;
   private boolean finished;

   protected void init(Config config) {
      this.config = config;
   }

   protected void prepare() {
      prepared = config != null;
   }

   public void finish() {
      finished = prepared;
   }

   /** Whether the widget was finished after being prepared from its config. */
   public boolean getResult() {
      return finished;
   }

   public Config getConfig() {
      return config;
   }
}
