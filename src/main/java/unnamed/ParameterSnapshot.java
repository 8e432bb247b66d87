package unnamed;

/**
 * The concrete list widget state that {@link ParameterDescriptor2} creates; all its behaviour is
 * in {@link AbstractParameter10}.
 */
public class ParameterSnapshot extends AbstractParameter10
{
}
