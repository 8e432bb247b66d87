package unnamed;

/**
 * A a signal node, created by {@link SignalKind}.
 */
public class SignalCopy extends AbstractSignalNode
{
   protected SignalCopy()
   {
   }
}
