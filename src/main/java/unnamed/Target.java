package unnamed;

/**
 * A target, created by {@link TargetKind}; as the target a parameter owns, it is parented to the
 * parameter under the target's key and detached when replaced.
 */
public class Target extends AbstractDevice implements TargetBase
{
   protected Target()
   {
   }
}
