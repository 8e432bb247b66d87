package unnamed;

/**
 * Told how a load that was started ended.
 */
public interface LoadCallback
{
   void onError(Exception error);

   void onComplete();
}
