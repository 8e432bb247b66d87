package unnamed;

/**
 * The concrete parameter host that {@link ServiceHub} creates; all its behaviour is in
 * {@link AbstractParameter11}.
 */
public class ParameterCopy extends AbstractParameter11
{
}
