package unnamed;

/** The base of the program's handlers: started once, then enabled. */
public abstract class HandlerBase
{
   private boolean enabled;

   public void start()
   {
   }

   public void enable()
   {
      enabled = true;
   }

   public boolean isEnabled()
   {
      return enabled;
   }
}
