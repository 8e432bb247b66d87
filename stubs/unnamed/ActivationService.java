package unnamed;

/**
 * Stands in for the licence activation service (the server the activation panel asks for a demo,
 * a renewed plan or an offline activation). No such service can be had here: it grants nothing and
 * refuses every request.
 */
public final class ActivationService
{
   private static final ActivationService INSTANCE = new ActivationService();

   private ActivationService()
   {
   }

   public static ActivationService getInstance()
   {
      return INSTANCE;
   }

   /** Asks for the action; the answer is always a refusal. */
   public void request(String action) throws ActivationRefusedException
   {
      throw new ActivationRefusedException("Activation service refused " + action + ": no activation service is available");
   }
}
