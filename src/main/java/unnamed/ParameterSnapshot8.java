package unnamed;

/**
 * The concrete display widget state that {@link ParameterContext8} creates; all its behaviour is
 * in {@link AbstractParameter8}.
 */
public class ParameterSnapshot8 extends AbstractParameter8
{
}
