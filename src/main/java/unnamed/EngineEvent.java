package unnamed;

import com.drarovan.flt.app.Application;

/** An event for the audio engine; posting it hands it to the application's engine. */
public class EngineEvent
{
   private final boolean flag;

   /** The flag is how the engine reads the event; the engine stand-in keeps it. */
   public EngineEvent(boolean flag)
   {
      this.flag = flag;
   }

   public boolean getFlag()
   {
      return flag;
   }

   public void post()
   {
      Application.getInstance().getAudioEngine().post(this);
   }
}
