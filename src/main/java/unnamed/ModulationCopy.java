package unnamed;

/**
 * A a modulation node, created by {@link ModulationKind}.
 */
public class ModulationCopy extends AbstractModulationNode
{
   protected ModulationCopy()
   {
   }
}
