package unnamed;

/**
 * A a copyable model, created by {@link CopyableModelKind}.
 */
public class CopyableModel extends AbstractCopyable
{
   protected CopyableModel()
   {
   }
}
