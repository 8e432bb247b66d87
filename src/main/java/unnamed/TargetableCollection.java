package unnamed;

/**
 * A collection that can be the target new items go to; its property says whether it is.
 */
public interface TargetableCollection
{
   ViewProperty<Boolean> targetProperty();
}
