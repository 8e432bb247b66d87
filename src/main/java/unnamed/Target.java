package unnamed;

/**
 * A a target, created by {@link TargetKind}.
 */
public class Target extends AbstractDevice
{
   protected Target()
   {
   }
}
