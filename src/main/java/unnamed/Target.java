package unnamed;

/**
 * The target a parameter owns: parented to it under the target's key, detached when replaced.
 */
public interface Target extends TargetBase
{
   void setParent(ChangeContext property, Object parent);
}
