package unnamed;

/**
 * The concrete modulatable parameter that {@link ParamRegistry} creates (ModulatableParameter
 * names it {@code ModulationSource}, a name the modulation nodes use for their views); all its
 * behaviour is in {@link ModulatableParameter}.
 */
public class ModulatorCopy extends ModulatableParameter implements Copyable
{
}
