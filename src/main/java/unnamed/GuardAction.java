package unnamed;

/** What an {@link ActionGuard} runs for a matching counter. */
public interface GuardAction
{
   void run(int counter);
}
