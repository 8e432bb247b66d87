package unnamed;

/** The base of the program's handlers: started once, then enabled. */
public abstract class HandlerBase
{
   private boolean started;
   private boolean enabled;

   public void start()
   {
      started = true;
   }

   public void enable()
   {
      assert Asserts.check(started);
      enabled = true;
   }

   public boolean isEnabled()
   {
      return enabled;
   }
}
