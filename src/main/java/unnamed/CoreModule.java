package unnamed;

/** A module's key, made from its id: it gives the module's logger and its reporters. */
public class CoreModule
{
   private final Logger logger;
   private final ErrorReporter reporter;
   private final PreferenceStore store;

   public CoreModule(String name)
   {
      logger = new Logger(name);
      reporter = new ErrorReporter(name);
      store = new PreferenceStore(name);
   }

   public Logger getLogger()
   {
      return logger;
   }

   public ErrorReporter getReporter()
   {
      return reporter;
   }

   public PreferenceStore getStore()
   {
      return store;
   }
}
