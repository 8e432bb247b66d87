package unnamed;

/**
 * A a spec model, created by {@link SpecModelKind}.
 */
public class SpecModel extends AbstractSpec
{
   protected SpecModel()
   {
   }
}
