package unnamed;

/** A module's logger, named by its key. */
public final class Logger extends java.util.logging.Logger
{
   Logger(String name)
   {
      super(name, null);
   }
}
