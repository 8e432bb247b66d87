package unnamed;

/**
 * The concrete sub-parameter that {@link ParameterKind} creates; all its behaviour is in
 * {@link AbstractParameter15}.
 */
public class ParameterCopy15 extends AbstractParameter15
{
}
