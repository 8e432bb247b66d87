package unnamed;

/** An element that stands for a target. */
public interface TargetSource
{
   ActiveTarget getTarget();
}
