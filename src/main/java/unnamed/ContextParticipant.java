package unnamed;

/** Takes part in its owner's context once it registers with it. */
public interface ContextParticipant
{
   void registerWithContext();
}
