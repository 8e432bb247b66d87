package unnamed;

/**
 * A level of the modulation node hierarchy, as the copy views hand a copy out.
 */
public interface ModulationOutput
{
}
